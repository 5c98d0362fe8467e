package lifecycle

/**
 * The lifecycle that listeners follow (LifecycleSource), under the name a component host hands out.
 */
typealias Lifecycle = LifecycleSource
