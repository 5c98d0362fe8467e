package model;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the body of a resource query: the name of the stream it asks for, here the main one.
 */
public class StreamWriter {
    public String stream() {
        return "main";
    }

    public void writeTo(OutputStream out) throws IOException {
        out.write(stream().getBytes(StandardCharsets.UTF_8));
    }
}
