package protocol;

import java.io.IOException;
import app.logging.LogConfig;
import text.TextBuilder;
import wire.Binder;

/**
 * A wire message: read field by field from a Reader, written to a Binder after a header carrying
 * its id, and described as text for logs.
 */
public interface Message {
    /**
     * Reads the value of the field with this tag. Returns false for a tag the message does not
     * know, which the reader then skips.
     */
    boolean readField(Reader input, RegistryBase registry, int tag) throws IOException;

    void appendTo(TextBuilder content, LogConfig config);

    boolean isInitialized();

    int getId();

    void writeTo(Binder output, boolean simple, Class clazz) throws IOException;
}
