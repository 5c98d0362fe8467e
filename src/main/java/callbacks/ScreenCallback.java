package callbacks;

import app.base.BaseController;
import app.driver.views.LabelsViewHolder;
import app.model2.PaymentMethod;
import app.ui.bind.BaseListener;
import app.ui.bind.Binder;
import commonutil.KeyValueEntry;
import locale.LocaleKeys;

/**
 * Binds the rows of a screen's list, by kind: 1 a top-up method's row (an entry whose value is the
 * method), labelled with the method's text.
 */
public final class ScreenCallback implements Binder {
    public final BaseController screen;
    public final int kind;

    public ScreenCallback(BaseController screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void bindStrings(Object data, BaseListener viewHolder) {
        switch (kind) {
            case 1: {
                PaymentMethod method = (PaymentMethod) ((KeyValueEntry) data).value;
                ((LabelsViewHolder) viewHolder).primaryLabel.setText(screen.getProvider().paymentKindText(LocaleKeys.keyOf(method)));
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
