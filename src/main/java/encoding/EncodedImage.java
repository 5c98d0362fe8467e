package encoding;

import app.api.TextReader;
import image.ImageHandle;

import java.io.IOException;

/**
 * An image kept as the encoded text it is stored and sent as; released, it holds no data.
 */
public final class EncodedImage implements TextReader {
    private String data;

    public EncodedImage(String data) {
        this.data = data;
    }

    /** The image of the stored text; no image for null text. */
    public static ImageHandle decode(String data) {
        return data == null ? null : new EncodedImage(data);
    }

    @Override
    public String read() throws IOException {
        if (data == null) {
            throw new IOException("image released");
        }
        return data;
    }

    @Override
    public void release() {
        data = null;
    }
}
