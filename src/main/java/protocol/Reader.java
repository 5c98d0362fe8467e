package protocol;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads what a wire.Binder wrote: tagged fields whose keys are (tag << 3 | wire type), numbers as
 * varints, and strings, bytes and messages prefixed with their length. A message body starts with
 * its header (the id), and fields the message does not know are skipped.
 */
public final class Reader {
    public static final int VARINT = 0;
    public static final int LENGTH_DELIMITED = 2;

    private final byte[] data;
    private int position;
    private int limit;

    public Reader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public boolean isAtEnd() {
        return position >= limit;
    }

    public long readVarint() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= limit) {
                throw new IOException("Truncated varint");
            }
            byte b = data[position++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("Malformed varint");
    }

    public int readInt32() throws IOException {
        return (int) readVarint();
    }

    public long readInt64() throws IOException {
        return readVarint();
    }

    public boolean readBool() throws IOException {
        return readVarint() != 0;
    }

    public byte[] readBytes() throws IOException {
        int length = readInt32();
        if (length < 0 || length > limit - position) {
            throw new IOException("Truncated field of length " + length);
        }
        byte[] bytes = new byte[length];
        System.arraycopy(data, position, bytes, 0, length);
        position += length;
        return bytes;
    }

    public String readString() throws IOException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Reads a length-prefixed message: its header names the id that the registry builds the
     * message for, then each field goes to the message's readField.
     */
    @SuppressWarnings("unchecked")
    public <T extends Message> T readMessage(RegistryBase registry) throws IOException {
        int length = readInt32();
        if (length < 0 || length > limit - position) {
            throw new IOException("Truncated message of length " + length);
        }
        int outerLimit = limit;
        limit = position + length;
        long headerKey = readVarint();
        if ((headerKey & 7) != VARINT) {
            throw new IOException("Message without a header");
        }
        Message message = registry.create(readInt32());
        while (!isAtEnd()) {
            long key = readVarint();
            int tag = (int) (key >>> 3);
            int wireType = (int) (key & 7);
            if (!message.readField(this, registry, tag)) {
                skip(wireType);
            }
        }
        limit = outerLimit;
        return (T) message;
    }

    private void skip(int wireType) throws IOException {
        if (wireType == VARINT) {
            readVarint();
        } else if (wireType == LENGTH_DELIMITED) {
            readBytes();
        } else {
            throw new IOException("Unknown wire type " + wireType);
        }
    }
}
