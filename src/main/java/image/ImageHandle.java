package image;

import java.io.IOException;

/**
 * A picked or stored image, held until released: its data is read as encoded text.
 */
public interface ImageHandle extends app.api.ImageRef {
    String read() throws IOException;

    void release();
}
