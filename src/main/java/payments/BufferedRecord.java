package payments;

import java.io.IOException;
import java.io.OutputStream;

import records.Record;

/**
 * A record together with the buffer sized for it; it writes as the record it holds.
 */
public final class BufferedRecord extends Record {
    public Record record;
    public byte[] bytes;

    @Override
    public void writeTo(OutputStream out, boolean flush, Object extra) {
        record.writeTo(out, flush, extra);
        if (flush) {
            try {
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
