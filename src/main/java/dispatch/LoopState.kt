package dispatch

import app.dispatch6.Clock
import config.WindowConfig
import java.util.concurrent.atomic.AtomicLong

/**
 * What a dispatch loop works on: its jobs by key, the clock and last tick, its limits, and the rate
 * limiter asked before each start (none when null).
 */
class LoopState(
    val jobs: LinkedHashMap<Any, Any>,
    val clock: Clock?,
    val lastTick: AtomicLong?,
    val limits: WindowConfig,
    val rateLimiter: Any?,
)
