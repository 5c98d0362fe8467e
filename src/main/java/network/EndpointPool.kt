package network

import config.PoolConfig
import endpoints.Endpoint
import reactive.ValuePublisher
import scheduling.RetryScheduler

/**
 * Keeps up to config.maxActive endpoints active, picked from the fresh candidates and the cached
 * ones; each new active set is published. The rate limiter paces the picks and the selector
 * chooses among the endpoints.
 */
class EndpointPool(
    val config: PoolConfig,
    val rateLimiter: Any,
    val selector: Any,
    val scheduler: RetryScheduler,
) {
    @Volatile
    var stopped = false
    val active = LinkedHashSet<Endpoint>()
    val candidates = LinkedHashSet<Endpoint>()
    val cached = LinkedHashSet<Endpoint>()
    val publisher = ValuePublisher<Set<Endpoint>>()
}
