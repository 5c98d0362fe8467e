package orders;

import identity.Identifiable;
import payments.ChatId;

/**
 * One of the driver's recent jobs in the jobs list: the order (opened as its pages) with its id and
 * the time it was done.
 */
public class OrderEntry extends Pager implements Identifiable {
    public final ChatId id;
    public final long time;

    public OrderEntry(ChatId id, long time) {
        this.id = id;
        this.time = time;
    }

    @Override
    public ChatId getId() {
        return id;
    }

    /** The job as its row shows it: the order and when it was done. */
    @Override
    public String toString() {
        return id + "  " + java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(new java.util.Date(time));
    }
}
