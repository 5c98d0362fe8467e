package app.model2;

/**
 * How a payment account request ended on the server.
 */
public enum ResultCode {
    OK
}
