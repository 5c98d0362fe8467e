/*
 * Combines DataSource and image.ImageHandle with one method that returns text.
 */
package app.api;

import java.io.IOException;

public interface TextReader extends DataSource, image.ImageHandle {
    public String read() throws IOException;
}
