package model

/**
 * How the driver signs in.
 */
enum class LoginType {
    PHONE,
    EMAIL,
}
