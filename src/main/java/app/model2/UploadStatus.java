package app.model2;

/**
 * Where an upload of the driver's settings stands, as the settings screen's status banner shows it:
 * waiting, being processed, done, or failed.
 */
public enum UploadStatus {
    PENDING,
    PROCESSING,
    SUCCESS,
    ERROR
}
