package app.remotelog;

/**
 * Uploads the app's logs for one client of the back-end (its id names the upload path).
 */
public final class LogUploader {
    public final String clientId;

    public LogUploader(String clientId) {
        this.clientId = clientId;
    }
}
