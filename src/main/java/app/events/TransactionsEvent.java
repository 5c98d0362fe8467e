/*
 * ViewEvent for transactions; the constructor just passes both arguments up.
 */
package app.events;

public final class TransactionsEvent extends presentation.ViewEvent {
    public TransactionsEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
