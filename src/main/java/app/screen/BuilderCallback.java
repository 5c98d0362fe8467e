package app.screen;

import app.events.AddressBuilders;
import app.ui.event.AmountPromptAction;
import app.ui.event.RecipientSearchAction;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns each value a screen's input gives into the screen's event, through the builder's event
 * factory: kind 0 a changed recipient search query, kind 3 a changed amount.
 */
public final class BuilderCallback implements Function<Object, Object> {
    public final AddressBuilders builder;
    public final int kind;

    public BuilderCallback(AddressBuilders builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return builder.eventFactory.apply(RecipientSearchAction.CHANGE_SEARCH_QUERY, value);
            default:
                return builder.eventFactory.apply(AmountPromptAction.CHANGE_AMOUNT, value);
        }
    }
}
