package model;

import app.driver.location.LocationUpdateHandler;
import app.logging.LogConfig;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The configuration the server gave this client for the session; dropped when the session's
 * state is cleared. It answers the InitRequest; no caller reads a field of it, so it keeps none (fields
 * on the wire are skipped). Its id is this project's, the first commit shows none.
 */
public final class ClientConfig implements Message {
    public static final int ID = 9302;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) {
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ClientConfig{}");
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
    public void writeTo(Binder output, boolean simple, Class clazz) {
        output.writeHeader(1, ID);
    }

    /** The settings of the code-entry page, over this configuration. */
    public LocationUpdateHandler loadSettings() {
        return new LocationUpdateHandler(this);
    }
}
