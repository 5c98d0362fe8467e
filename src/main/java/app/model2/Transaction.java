package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * One transaction of the driver's wallet as the server lists it, with the generation of the list it
 * came in and the balance it left.
 */
public final class Transaction implements Message {
    public static final int ID = 9103;

    /** The generation the transaction belongs to; the server sends the transactions of one generation
     * together. */
    public Long generation;
    /** The wallet balance after the transaction, in hundredths. */
    public Long position;
    /** The currency of that balance. */
    public payments.CurrencyCode timestamp;
    /** The transaction's own id. */
    public payments.ChatId id;
    /** The amount the transaction moved, in hundredths, and its currency. */
    public Long amount;
    public payments.CurrencyCode currency;
    /** Why the money moved; the transaction list files it as a payment, top-up or fine by it. */
    public TransactionCategory category;
    /** Into the driver's wallet or out of it. */
    public TransactionSide direction;
    /** When the transaction was made, in ms. */
    public long time;
    /** The server's description of the transaction. */
    public String note;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: generation = input.readInt64(); return true;
            case 3: position = input.readInt64(); return true;
            case 4: timestamp = enumAt(payments.CurrencyCode.values(), input.readInt32()); return true;
            case 5: id = new payments.ChatId(input.readString()); return true;
            case 6: amount = input.readInt64(); return true;
            case 7: currency = enumAt(payments.CurrencyCode.values(), input.readInt32()); return true;
            case 8: category = enumAt(TransactionCategory.values(), input.readInt32()); return true;
            case 9: direction = enumAt(TransactionSide.values(), input.readInt32()); return true;
            case 10: time = input.readInt64(); return true;
            case 11: note = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("Transaction{");
        content.append("generation=").append(String.valueOf(generation));
        content.append(", position=").append(String.valueOf(position));
        content.append(", timestamp=").append(String.valueOf(timestamp));
        content.append(", id=").append(String.valueOf(id));
        content.append(", amount=").append(String.valueOf(amount));
        content.append(", currency=").append(String.valueOf(currency));
        content.append(", category=").append(String.valueOf(category));
        content.append(", direction=").append(String.valueOf(direction));
        content.append(", time=").append(String.valueOf(time));
        content.append(", note=").append(String.valueOf(note));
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
        if (generation != null) output.writeInt64(2, generation);
        if (position != null) output.writeInt64(3, position);
        if (timestamp != null) output.writeEnum(4, timestamp.ordinal());
        if (id != null) output.writeString(5, id.value);
        if (amount != null) output.writeInt64(6, amount);
        if (currency != null) output.writeEnum(7, currency.ordinal());
        if (category != null) output.writeEnum(8, category.ordinal());
        if (direction != null) output.writeEnum(9, direction.ordinal());
        output.writeInt64(10, time);
        if (note != null) output.writeString(11, note);
    }

    /** The constant at the ordinal read from the wire; an ordinal this build does not know reads as null. */
    private static <E> E enumAt(E[] values, int ordinal) {
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
    }

    /** A copy that can be changed without changing this transaction. */
    public final Transaction copy() {
        Transaction copy = new Transaction();
        copy.generation = generation;
        copy.position = position;
        copy.timestamp = timestamp;
        copy.id = id;
        copy.amount = amount;
        copy.currency = currency;
        copy.category = category;
        copy.direction = direction;
        copy.time = time;
        copy.note = note;
        return copy;
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
