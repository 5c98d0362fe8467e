package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A request for the driver's feedback (id 1140); the session passes it on to the feedback
 * subscribers.
 */
public final class FeedbackMessage implements Message {
    public static final int ID = 1140;


    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("FeedbackMessage{");
        content.append("}");
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
