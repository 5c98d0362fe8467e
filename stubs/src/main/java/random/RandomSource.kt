// Stand-in for the Kotlin standard library's platform random provider: the random generator of the current thread.
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

object RandomSource {
    @JvmField
    val provider = Provider()

    class Provider {
        fun random(): Random = ThreadLocalRandom.current()
    }
}
