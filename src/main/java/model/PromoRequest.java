/*
 * A promo request: writeTo emits the header and then one tag-2 int per requested type, and
 * readField rebuilds the list from those repeated fields. Order is kept both ways, so the list
 * read back matches the list written.
 */
package model;

import app.logging.LogConfig;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Asks the server for the promos of the listed types (id 9806), answered with an api.BannerList.
 */
public final class PromoRequest implements Message {
    public static final int ID = 9806;

    public List<PromoType> items;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        if (tag != 2) {
            return false;
        }
        // The list is created on the first tag-2 field; a message with no types leaves items null.
        if (items == null) {
            items = new ArrayList<>();
        }
        // Each field holds a PromoType ordinal, so 0 reads back as PROMO_FLOATING_BUTTON.
        items.add(PromoType.values()[input.readInt32()]);
        return true;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("PromoRequest{items=").append(String.valueOf(items)).append("}");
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
        // With null items only the header goes out, and the reader then also sees null.
        if (items != null) { for (PromoType item : items) { output.writeInt32(2, item.ordinal()); } }
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
