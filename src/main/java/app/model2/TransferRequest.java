/*
 * Carries a wallet transfer as message 9501. readField fills the recipient's chat, the amount, the
 * currency and the note from tags 2 to 5, and builds the amount object only when its first amount
 * or currency tag arrives. writeTo writes the header and then each non-null part under the same
 * tags.
 */
package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import payments.ChatId;
import payments.CurrencyCode;
import payments.LocationRequest;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A transfer from the driver's wallet: to whom (their chat), how much, and the note that goes with
 * it. Answered with the sender's transaction, or an ApiError when refused.
 */
public final class TransferRequest implements Message {
    public static final int ID = 9501;
    public ChatId chatId;
    public LocationRequest amount;
    public String note;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            // The chat id is read as text and wrapped, and writeTo sends back its value string.
            case 2: chatId = new ChatId(input.readString()); return true;
            // Tags 3 and 4 both go through amount(), so they fill one shared object whichever
            // comes first.
            case 3: amount().amount = input.readInt64(); return true;
            // The currency travels as its ordinal, and an ordinal past the last CurrencyCode
            // constant reads as null.
            case 4: int currency = input.readInt32(); amount().currency = currency < CurrencyCode.values().length ? CurrencyCode.values()[currency] : null; return true;
            case 5: note = input.readString(); return true;
            default:
                return false;
        }
    }

    private LocationRequest amount() {
        // The amount is created with both parts null, so a message with only tag 3 leaves the
        // currency null.
        if (amount == null) {
            amount = new LocationRequest(null, null);
        }
        return amount;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("TransferRequest{chatId=").append(String.valueOf(chatId)).append(", amount=").append(String.valueOf(amount)).append("}");
    }

    @Override
    public boolean isInitialized() {
        // Every field is optional, so a message with no fields counts as complete.
        return true;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
        if (chatId != null) output.writeString(2, chatId.value);
        // The amount and currency are checked separately, so a half-filled amount writes only the
        // part it has.
        if (amount != null && amount.amount != null) output.writeInt64(3, amount.amount);
        if (amount != null && amount.currency != null) output.writeEnum(4, amount.currency.ordinal());
        if (note != null) output.writeString(5, note);
    }
}
