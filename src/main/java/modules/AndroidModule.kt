package modules

import android.content.Context
import di.Module

/**
 * Provides Android framework objects obtained from the context.
 */
class AndroidModule(@JvmField val context: Context) : Module
