package converters;

import app.chat.SwitchFunction;
import contacts.SearchMode;
import java.util.ArrayList;
import java.util.List;

/**
 * A function by kind: 11 turns the server's list of found drivers into the recipient rows, each
 * showing the phone or the other contact as the search mode asks.
 */
public final class RecipientMapper implements ej.h_2 {
    public final SearchMode mode;
    public final int kind;

    public RecipientMapper(SearchMode mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11: {
                SwitchFunction row = new SwitchFunction(mode, 15);
                List<Object> rows = new ArrayList<>();
                for (Object contact : (List<?>) value) {
                    rows.add(row.apply(contact));
                }
                return rows;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
