/*
 * Creates one view binding for the given activity each time invoke is called, with the binding's
 * type and resource id chosen by kind. Kinds 0, 1, 2, 3 and 6 give a ButtonView, kind 4 gives a
 * TimeInfo and kind 5 gives a ChipBinding. Any other kind falls through to a TextBinding. Each
 * call builds a new object, so a caller that needs a single instance must keep the result.
 */
package app.credit;

import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.ButtonView;
import ui.binding.ChipBinding;
import ui.binding.TextBinding;
import ui.binding.TimeInfo;

public final class CreditDialogFactory implements Function0<Object> {
    public CreditDialogFactory(DriverSendCreditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i;
        switch (this.kind) {
            case 0:
                i = DriverSendCreditActivity.initMarker;
                return new ButtonView(activity, 2131362997);
            case 1:
                i = DriverSendCreditActivity.initMarker;
                return new ButtonView(activity, 2131362993);
            case 2:
                i = DriverSendCreditActivity.initMarker;
                return new ButtonView(activity, 2131362994);
            case 3:
                i = DriverSendCreditActivity.initMarker;
                return new ButtonView(activity, 2131362995);
            case 4:
                i = DriverSendCreditActivity.initMarker;
                return new TimeInfo(activity, 2131362990);
            case 5:
                i = DriverSendCreditActivity.initMarker;
                return new ChipBinding(activity, 2131362992);
            case 6:
                i = DriverSendCreditActivity.initMarker;
                return new ButtonView(activity, 2131362991);
            default:
                i = DriverSendCreditActivity.initMarker;
                return new TextBinding(activity, 2131362996);
        }
    }

    /**
     * Chooses which binding invoke builds; it is fixed at construction.
     */
    public final int kind;
    /**
     * The activity that every binding is created against.
     */
    public final DriverSendCreditActivity activity;
}
