/*
 * Signals a route change with no fields of its own. readField returns false for every tag, writeTo
 * writes only the header with id 1185, and toString renders the same text as appendTo with the
 * default log config.
 */
package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A change of the current route on the server (id 1185); the session passes it on to the route
 * subscribers.
 */
public final class RouteUpdateMessage implements Message {
    public static final int ID = 1185;


    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("RouteUpdateMessage{");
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
        // Nothing follows the header, since the message has no fields to write.
        output.writeHeader(1, ID);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
