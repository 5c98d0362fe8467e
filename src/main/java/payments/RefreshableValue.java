package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A stored value and whether it is stale, so that the server must be asked again before it is
 * used. The server answers an account request (RequestParams) with one (id 9805, this project's):
 * for the deletion, the deleted account's id.
 */
public final class RefreshableValue implements Message {
    public static final int ID = 9805;

    public Object value;
    public boolean needsRefresh;

    public RefreshableValue(Object value, boolean needsRefresh) {
        this.value = value;
        this.needsRefresh = needsRefresh;
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: value = input.readString(); return true;
            case 3: needsRefresh = input.readBool(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("RefreshableValue{value=").append(String.valueOf(value)).append(", needsRefresh=").append(String.valueOf(needsRefresh)).append("}");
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
        if (value != null) output.writeString(2, String.valueOf(value));
        output.writeBool(3, needsRefresh);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
