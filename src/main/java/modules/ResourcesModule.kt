package modules

import android.content.Context
import di.Module

/**
 * Provides the app's resources read through the context.
 */
class ResourcesModule(@JvmField val context: Context) : Module
