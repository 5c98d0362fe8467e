package events;

import common.BaseEvent;

/**
 * What the card form's views report to its presenter: the event and the value that goes with it.
 */
public final class CardFormUiEvent extends BaseEvent {
    public CardFormUiEvent(CardFormEvent event, Object value) {
        super(event, value);
    }
}
