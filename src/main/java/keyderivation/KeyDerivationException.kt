package keyderivation

import java.security.GeneralSecurityException

/**
 * Thrown when a key can't be derived.
 */
class KeyDerivationException(message: String, cause: Throwable) : GeneralSecurityException(message, cause)
