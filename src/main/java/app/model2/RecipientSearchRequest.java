/*
 * Carries a recipient search as a wire message with id 9502. readField fills the phone number from
 * tag 2 and the vehicle number from tag 3, and writeTo writes the header and then only the fields
 * that are set, under the same tags.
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
 * A search for the drivers a transfer can go to: by phone number or by vehicle number (the field
 * the search mode names is set). Answered with a RecipientsMessage.
 */
public final class RecipientSearchRequest implements Message {
    public static final int ID = 9502;
    public String phoneNumber;
    public String vehicleNumber;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: phoneNumber = input.readString(); return true;
            case 3: vehicleNumber = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        // Only the phone number is masked when the log config asks for redaction; the vehicle
        // number is always logged as is, and a null field prints as "null".
        content.append("RecipientSearchRequest{phoneNumber=").append(config.shouldRedact() ? "***" : String.valueOf(phoneNumber))
                .append(", vehicleNumber=").append(String.valueOf(vehicleNumber)).append("}");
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
        // A null field is left out rather than written empty, so reading the output back leaves it
        // null.
        if (phoneNumber != null) output.writeString(2, phoneNumber);
        if (vehicleNumber != null) output.writeString(3, vehicleNumber);
    }
}
