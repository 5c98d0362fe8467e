/*
 * Carries a paid trip's rating in the protocol's tagged form: readField fills orderId, rating and
 * comment from tags 2, 3 and 4, and writeTo writes a header with ID, then only the fields that are
 * not null, under the same tags. toString builds its text through appendTo with the default log
 * config.
 */
package app.rating;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A paid trip's rating as it goes to the server (its order, the stars and the driver's comment),
 * answered with itself once it is kept.
 */
public class RatingRequest implements Message {
    public static final int ID = 9311;

    public Object orderId;
    public Object rating;
    public String comment;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            // The order id comes in as a string and is kept wrapped in a ChatId; writeTo sends it
            // back out through toString.
            case 2: orderId = new payments.ChatId(input.readString()); return true;
            case 3: rating = input.readInt32(); return true;
            case 4: comment = input.readString(); return true;
            // Any other tag is left unread by this message and reported with false.
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        // The log text names only the order and the rating; the comment is left out of it.
        content.append("RatingRequest{orderId=").append(String.valueOf(orderId)).append(", rating=").append(String.valueOf(rating)).append("}");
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
        if (orderId != null) output.writeString(2, orderId.toString());
        // rating must hold an Integer here, as readField stores it; a value of another type fails
        // the cast.
        if (rating != null) output.writeInt32(3, (Integer) rating);
        if (comment != null) output.writeString(4, comment);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
