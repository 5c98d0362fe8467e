/*
 * Phone error kinds: a general error or an invalid phone number.
 */
package app.events;

public enum PhoneErrorType {
    COMMON,
    INVALID_PHONE_NUMBER
}
