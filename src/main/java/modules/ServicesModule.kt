package modules

import android.content.Context
import di.Module

/**
 * Provides system services obtained from the context.
 */
class ServicesModule(@JvmField val context: Context) : Module
