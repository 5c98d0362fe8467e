package modules

import android.app.Application
import di.Module

/**
 * Provides the Application instance to the graph.
 */
class ApplicationModule(@JvmField val application: Application) : Module
