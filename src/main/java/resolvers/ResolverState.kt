package resolvers

/**
 * What the resolver has resolved so far.
 */
class ResolverState {
    @JvmField var resolved: Any? = null
}
