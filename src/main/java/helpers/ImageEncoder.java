package helpers;

import image.ImageHandle;

import java.io.IOException;

/**
 * Turns an image into the text it is stored and sent as; no image gives null.
 */
public final class ImageEncoder {
    private ImageEncoder() {
    }

    public static String encode(ImageHandle image) throws IOException {
        return image == null ? null : image.read();
    }
}
