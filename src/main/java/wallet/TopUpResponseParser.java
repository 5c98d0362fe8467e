package wallet;

import java.io.IOException;
import protocol.Reader;

/**
 * Reads a TopUpResponse from its wire bytes: tag 1 holds the response data, which must be there;
 * other fields are skipped.
 */
public final class TopUpResponseParser {

    public TopUpResponse parse(byte[] bytes) throws IOException {
        Reader input = new Reader(bytes);
        byte[] responseData = null;
        while (!input.isAtEnd()) {
            long key = input.readVarint();
            int wireType = (int) (key & 7);
            if (wireType == Reader.VARINT) {
                input.readVarint();
            } else if (wireType == Reader.LENGTH_DELIMITED) {
                byte[] value = input.readBytes();
                if ((key >>> 3) == 1) {
                    responseData = value;
                }
            } else {
                throw new IOException("Unknown wire type " + wireType);
            }
        }
        if (responseData == null) {
            throw new IOException("Missing responseData");
        }
        return new TopUpResponse(responseData);
    }
}
