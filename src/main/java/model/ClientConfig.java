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
 * state is cleared. It answers the InitRequest; of its fields the app reads the address of its
 * update, the support's phone and e-mail and the terms' address (others on the wire are skipped): it is the session's
 * client settings.
 */
public final class ClientConfig extends payments.ClientOrder implements Message {
    public static final int ID = 9302;

    /** The address of the app's update, when one is out (the side menu's update row opens it); else null. */
    public String updateUrl;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws java.io.IOException {
        if (tag == 2) {
            updateUrl = input.readString();
            return true;
        } else if (tag == 3) {
            supportPhone = input.readString();
            return true;
        } else if (tag == 4) {
            supportEmail = input.readString();
            return true;
        } else if (tag == 5) {
            termsUrl = input.readString();
            return true;
        }
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ClientConfig{updateUrl=").append(String.valueOf(updateUrl)).append("}");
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
        if (updateUrl != null) output.writeString(2, updateUrl);
        if (supportPhone != null) output.writeString(3, supportPhone);
        if (supportEmail != null) output.writeString(4, supportEmail);
        if (termsUrl != null) output.writeString(5, termsUrl);
    }

    /** The settings of the code-entry page, over this configuration. */
    public LocationUpdateHandler loadSettings() {
        return new LocationUpdateHandler(this);
    }
}
