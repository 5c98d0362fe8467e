package app.network;

/**
 * A server's response with a body of raw bytes.
 */
public final class PayloadResponse {
    public final Body body;

    public PayloadResponse(byte[] data) {
        this.body = new Body(data);
    }

    /** The response body: its bytes. */
    public static final class Body {
        public final byte[] data;

        public Body(byte[] data) {
            this.data = data;
        }
    }
}
