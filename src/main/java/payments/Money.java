package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * An amount of money; it is the amount-with-currency that LocationRequest holds, under the name
 * the order and payment code uses. On the wire it is a message of its own (amount in hundredths,
 * currency by its code).
 */
public class Money extends LocationRequest implements Message {
    public static final int ID = 9002;

    public Money(Long amount, CurrencyCode currency) {
        super(amount, currency);
    }

    /** An amount to be read from the wire. */
    public Money() {
        super(null, null);
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 1:
                amount = input.readInt64();
                return true;
            case 2:
                currency = CurrencyCode.valueOf(input.readString());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.builder.append(amount).append(' ').append(currency);
    }

    @Override
    public boolean isInitialized() {
        return amount != null && currency != null;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
        if (amount != null) {
            output.writeInt64(1, amount);
        }
        if (currency != null) {
            output.writeString(2, currency.name());
        }
    }
}
