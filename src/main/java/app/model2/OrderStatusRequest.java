package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import payments.ChatId;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Asks the server to move the driver's order to a status (arrived, the trip started, finished), the
 * request a StatusTarget carries; answered with the trip as it then stands (963). A cancellation
 * (a cancelled status) names the fee the driver agreed to pay for it (null: none). The id and field
 * tags are this project's.
 */
public final class OrderStatusRequest implements Message {
    public static final int ID = 9701;
    public ChatId orderId;
    public OrderStatus status;
    public Long fee;
    /** The driver's own words on a cancellation (its custom reason); null for none. */
    public String comment;

    public OrderStatusRequest() {
    }

    public OrderStatusRequest(ChatId orderId, OrderStatus status) {
        this.orderId = orderId;
        this.status = status;
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: orderId = new ChatId(input.readString()); return true;
            case 3: int ordinal = input.readInt32(); status = ordinal >= 0 && ordinal < OrderStatus.values().length ? OrderStatus.values()[ordinal] : null; return true;
            case 4: fee = input.readInt64(); return true;
            case 5: comment = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("OrderStatusRequest{orderId=").append(String.valueOf(orderId)).append(", status=").append(String.valueOf(status)).append("}");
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
        if (orderId != null) output.writeString(2, orderId.value);
        if (status != null) output.writeEnum(3, status.ordinal());
        if (fee != null) output.writeInt64(4, fee);
        if (comment != null) output.writeString(5, comment);
    }
}
