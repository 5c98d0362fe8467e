// Stand-in for Tink's Random: a SecureRandom for each thread.
package crypto

import java.security.SecureRandom

object RandomSource {
    @JvmField
    val localRandom: ThreadLocal<SecureRandom> = ThreadLocal.withInitial { SecureRandom() }
}
