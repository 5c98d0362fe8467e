package app.dns;

/**
 * A question record as read from a response: the name's bytes and the numeric record type.
 */
public final class Question {
    public final byte[] name;
    public final short type;

    public Question(byte[] name, short type) {
        this.name = name;
        this.type = type;
    }
}
