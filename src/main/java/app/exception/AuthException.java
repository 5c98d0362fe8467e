/*
 * A checked throwable that carries an authentication failure message together with its cause.
 */
package app.exception;

public final class AuthException extends Throwable {
    public AuthException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
