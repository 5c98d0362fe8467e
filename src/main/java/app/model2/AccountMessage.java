package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The state of the driver's account as the session last received it: what kind of account it is.
 */
public final class AccountMessage implements Message {
    public static final int ID = 9101;

    public AccountType accountType;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: accountType = enumAt(AccountType.values(), input.readInt32()); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("AccountMessage{");
        content.append("accountType=").append(String.valueOf(accountType));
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
        if (accountType != null) output.writeEnum(2, accountType.ordinal());
    }

    /** The constant at the ordinal read from the wire; an ordinal this build does not know reads as null. */
    private static <E> E enumAt(E[] values, int ordinal) {
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
