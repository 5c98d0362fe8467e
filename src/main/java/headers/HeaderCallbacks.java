package headers;

import app.dispatch8.Presenter;

import java.util.function.Consumer;

/**
 * Run on the presenter a screen is shown for, by kind: 10 (the card form's SCAN_CARD) has the
 * screen the presenter is shown on start the card scanner (CardScanActivity) for its result.
 */
public final class HeaderCallbacks implements Consumer<Object> {
    /** The request code the card scanner is started with. */
    public static final int SCAN_REQUEST = 4201;

    public final int kind;

    public HeaderCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object host) {
        switch (kind) {
            case 10:
                android.content.Context screen = ((Presenter) host).host.view.getContext();
                while (!(screen instanceof android.app.Activity)) {
                    screen = ((android.content.ContextWrapper) screen).getBaseContext();
                }
                ((android.app.Activity) screen).startActivityForResult(new android.content.Intent(screen, com.stripe.android.stripecardscan.cardscan.CardScanActivity.class), SCAN_REQUEST);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
