package app.ui.event;

import common.BaseEvent;

/** Events for the amount prompt dialog.
 */
public final class AmountPromptEvent extends BaseEvent {

    /**
     * Accepts any enum constant, not only AmountPromptAction; the payload goes unchecked.
     */
    public AmountPromptEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
