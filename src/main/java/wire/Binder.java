package wire;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import protocol.Message;

/**
 * Writes messages in the form protocol.Reader reads: keys (tag << 3 | wire type), numbers as
 * varints, and strings, bytes and nested messages prefixed with their length.
 */
public final class Binder {
    private static final int VARINT = 0;
    private static final int LENGTH_DELIMITED = 2;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void writeVarint(long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void writeKey(int tag, int wireType) {
        writeVarint(((long) tag << 3) | wireType);
    }

    private void writeLengthDelimited(byte[] bytes) {
        writeVarint(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** The header that starts every message body: the message's id under the given tag. */
    public void writeHeader(int tag, int id) {
        writeKey(tag, VARINT);
        writeVarint(id);
    }

    public void writeInt32(int tag, int value) {
        writeKey(tag, VARINT);
        writeVarint(value);
    }

    public void writeInt64(int tag, long value) {
        writeKey(tag, VARINT);
        writeVarint(value);
    }

    public void writeBool(int tag, boolean value) {
        writeKey(tag, VARINT);
        writeVarint(value ? 1 : 0);
    }

    public void writeEnum(int tag, int value) {
        writeInt32(tag, value);
    }

    public void writeString(int tag, String value) {
        writeKey(tag, LENGTH_DELIMITED);
        writeLengthDelimited(value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBytes(byte[] value, int tag) {
        writeKey(tag, LENGTH_DELIMITED);
        writeLengthDelimited(value);
    }

    /** A nested message, written as clazz when one is given. */
    public void writeMessage(int tag, boolean simple, Class clazz, Message message) throws IOException {
        writeKey(tag, LENGTH_DELIMITED);
        writeMessage(message, simple, clazz);
    }

    /** A message on its own, prefixed with its length, as Reader.readMessage reads it. */
    public void writeMessage(Message message, boolean simple, Class clazz) throws IOException {
        Binder body = new Binder();
        message.writeTo(body, simple, clazz);
        writeLengthDelimited(body.toByteArray());
    }
}
