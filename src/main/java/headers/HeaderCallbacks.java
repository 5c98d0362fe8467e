package headers;

import app.dispatch8.Presenter;

import java.util.function.Consumer;

/**
 * Run on the presenter a screen is shown for, by kind: 10 (the card form's close) closes it.
 */
public final class HeaderCallbacks implements Consumer<Object> {
    public final int kind;

    public HeaderCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object host) {
        switch (kind) {
            case 10:
                ((Presenter) host).close();
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
