package modules

import android.content.Context
import di.Module

/**
 * Provides the application context to the graph.
 */
class ContextModule(@JvmField val context: Context) : Module
