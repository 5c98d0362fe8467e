package app.errors;

/**
 * What went wrong, as the code an error message is picked by (11: a contact's verification failed).
 */
public final class ErrorInfo {
    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }
}
