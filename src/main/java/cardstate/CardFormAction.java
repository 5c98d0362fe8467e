package cardstate;

import common.BaseEvent;

/**
 * A command for the card form's view: its type and the value that goes with it.
 */
public final class CardFormAction extends BaseEvent {
    public CardFormAction(CardFormActionType type, Object data) {
        super(type, data);
    }
}
