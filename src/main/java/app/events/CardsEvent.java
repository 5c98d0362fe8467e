/*
 * ViewEvent for the card list; the constructor just passes type and payload up.
 */
package app.events;

public final class CardsEvent extends presentation.ViewEvent {
    public CardsEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
