package predicates;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import payments.ChatId;

/**
 * A list function by kind: 5 keeps the contact rows that are not the given chat (a search for
 * recipients leaves the driver's own chat out).
 */
public final class IdFilter implements ej.h_2 {
    public final ChatId id;
    public final int kind;

    public IdFilter(ChatId id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 5: {
                List<Object> kept = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    if (!Objects.equals(((app.recipients.Recipient) item).chatId, id)) {
                        kept.add(item);
                    }
                }
                return kept;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
