// Stand-in for a Facebook SDK internal under a short name: the access-token caching strategy factory, by kind.
package support

class TokenCachingStrategyFactory(@JvmField val kind: Int)
