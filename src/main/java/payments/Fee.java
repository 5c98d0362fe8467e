package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A fee the server reports for a card or a payment, with the kind of charge it is (read when the
 * fare sums its charges by kind) and its label (carried onto the fee's quote). Other fields on the
 * wire are skipped.
 */
public final class Fee implements Message {
    public static final int ID = 9004;

    public ChargeKind type;
    public String label;
    /** The fee's rates (FeeRate); null when it has none. */
    public java.util.List items;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        if (tag == 2) {
            int ordinal = input.readInt32();
            type = ordinal >= 0 && ordinal < ChargeKind.values().length ? ChargeKind.values()[ordinal] : null;
            return true;
        }
        if (tag == 3) {
            label = input.readString();
            return true;
        }
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("Fee{type=").append(String.valueOf(type)).append("}");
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
        if (type != null) {
            output.writeEnum(2, type.ordinal());
        }
        if (label != null) {
            output.writeString(3, label);
        }
    }
}
