package modules

import android.content.Context
import di.Module

/**
 * Provides system-level facilities (clocks, looper, connectivity) obtained from the context.
 */
class SystemModule(@JvmField val context: Context) : Module
