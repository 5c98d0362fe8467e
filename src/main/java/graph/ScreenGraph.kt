package graph

import app.inject.Provider3

/**
 * The main screen's part of the graph: its parent component (with the account API's module) and
 * the provider of the app's services (the root's owner).
 */
class ScreenGraph(@JvmField val parent: ParentComponent, @JvmField val servicesProvider: Provider3)
