package app.messaging2;

/**
 * A message pushed to the app to be shown in it; its payload tells how it is displayed.
 */
public final class InboundMessage {
    private final Payload payload;

    public InboundMessage(Payload payload) {
        this.payload = payload;
    }

    public Payload getPayload() {
        return payload;
    }

    /** The displayed part: its display type, numbered from 1 (0 when missing). */
    public static final class Payload {
        private final int type;

        public Payload(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
