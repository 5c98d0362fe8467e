package app.screenkit;

import app.actions.CancelAction;
import app.actions.DialogAction;
import app.events.AddressBuilders;

/**
 * Turns a value an input settled on into the event of its screen, with the screen's event factory;
 * kind is the input: 1 the date picked (DATE_CHANGED), 2 the consent switch (CONSENT_CHANGED).
 */
public final class BuilderMapper implements ej.h_2 {
    public final AddressBuilders builder;
    public final int kind;

    public BuilderMapper(AddressBuilders builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1:
                return builder.eventFactory.apply(CancelAction.DATE_CHANGED, value);
            default:
                return builder.eventFactory.apply(DialogAction.CONSENT_CHANGED, value);
        }
    }
}
