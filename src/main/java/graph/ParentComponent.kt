package graph

import di.Module

/**
 * The component a screen graph hangs under, read for the module it was built with.
 */
class ParentComponent(@JvmField val module: Module)
