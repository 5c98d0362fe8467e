package dns;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a DNS query message (RFC 1035): a header asking for recursion, one question, and an OPT
 * record when the query carries the EDNS extension.
 */
public final class DnsCodec {
    private DnsCodec() {
    }

    public static byte[] encode(short id, DnsQuery query) {
        if (query == null) {
            throw new IllegalArgumentException("Empty dns query.");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(64);
        writeShort(out, id);
        writeShort(out, 0x0100); // recursion desired
        writeShort(out, 1); // one question
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, query.extension != null ? 1 : 0);
        for (String label : query.name.split("\\.")) {
            if (label.isEmpty()) {
                continue;
            }
            byte[] bytes = label.getBytes(StandardCharsets.US_ASCII);
            if (bytes.length > 63) {
                throw new IllegalArgumentException("DNS label too long: " + label);
            }
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        out.write(0);
        writeShort(out, ((DnsType) query.type).code);
        writeShort(out, 1); // class IN
        if (query.extension != null) {
            out.write(0); // root name
            writeShort(out, 41); // OPT
            writeShort(out, query.extension); // UDP payload size
            writeShort(out, 0);
            writeShort(out, 0);
            writeShort(out, 0); // no options
        }
        return out.toByteArray();
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write((value >> 8) & 0xff);
        out.write(value & 0xff);
    }
}
