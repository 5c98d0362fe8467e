package credentials

import model.LoginType

/**
 * What the driver signs in with: its type and value.
 */
data class Credential(val type: LoginType, val value: String)
