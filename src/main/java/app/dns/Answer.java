package app.dns;

/**
 * An answer record as read from a response: name, numeric record type, TTL in seconds and data.
 */
public final class Answer {
    public final Object name;
    public final short type;
    public final int ttl;
    public final Object data;

    public Answer(byte[] name, short type, int ttl, byte[] data) {
        this.name = name;
        this.type = type;
        this.ttl = ttl;
        this.data = data;
    }
}
