package app.lifecycle

/** The dependency module of the app's lifecycle-bound objects. */
class LifecycleModule : Lifecycle
