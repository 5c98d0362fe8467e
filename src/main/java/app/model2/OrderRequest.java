/*
 * Asks the server for one order. The constructor turns any id object into its text form, writeTo
 * sends that text under tag 2 after the header, and readField reads tag 2 back into the same
 * field. A request without an id counts as not initialized.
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
 * Asks the server for one order by its id. The id and field tags are this project's.
 */
public final class OrderRequest implements Message {
    public static final int ID = 9106;
    public String orderId;

    public OrderRequest(Object orderId) {
        // A null id stays null rather than becoming the text "null", so isInitialized then reports
        // false and writeTo leaves the field out.
        this.orderId = orderId == null ? null : String.valueOf(orderId);
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        if (tag == 2) {
            orderId = input.readString();
            return true;
        }
        // Any other tag returns false, since this message reads only tag 2.
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("OrderRequest{orderId=").append(String.valueOf(orderId)).append("}");
    }

    @Override
    public boolean isInitialized() {
        return orderId != null;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
        if (orderId != null) output.writeString(2, orderId);
    }
}
