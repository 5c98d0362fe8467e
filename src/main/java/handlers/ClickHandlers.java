package handlers;

import events.CardFormEvent;
import events.CardFormUiEvent;

import java.util.function.Supplier;

/**
 * What tapping a button of the card form's dialogs and pickers gives, by kind: 14 (confirming the
 * exit) leaves the form with EXIT; 11 (cancel) and 15, 16 (closing the country and phone-region
 * pickers) give nothing, so they only close what is shown.
 */
public final class ClickHandlers implements Supplier<Object> {
    public final int kind;

    public ClickHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 14:
                return new CardFormUiEvent(CardFormEvent.EXIT, null);
            case 11:
            case 15:
            case 16:
                return null;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
