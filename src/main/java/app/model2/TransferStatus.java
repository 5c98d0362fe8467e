package app.model2;

/**
 * Result of a money transfer to another driver.
 */
public enum TransferStatus {
    SUCCESS,
    FAILED,
}
