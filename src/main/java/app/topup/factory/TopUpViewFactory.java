/*
 * Builds one of the top-up screen's view objects for an index fixed at construction, each bound to
 * the activity captured then. Each invoke creates a new object, so repeated calls share nothing.
 * Index 2 builds a TopUpProcessingView; the other indexes pass a fixed integer id.
 */
package app.topup.factory;

import com.lanviren.taxi.android.presentation.topup.TopUpActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.ButtonView;
import ui.binding.ProgressView;
import ui.binding.TextBinding;
import ui.binding.TimeInfo;

// Creates the top-up screen's views, selected by index.
public final class TopUpViewFactory implements Function0 {
    public final int index;
    public final TopUpActivity activity;

    public TopUpViewFactory(TopUpActivity topUpActivity, int i) {
        this.index = i;
        this.activity = topUpActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int i = TopUpActivity.stableMarker;
                return new ButtonView(this.activity, 2131363196);
            case 1:
                int i2 = TopUpActivity.stableMarker;
                return new ProgressView(this.activity, 2131363192);
            case 2:
                int i3 = TopUpActivity.stableMarker;
                return new TopUpProcessingView(this.activity, 0);
            case 3:
                int i4 = TopUpActivity.stableMarker;
                return new TimeInfo(this.activity, 2131363194);
            case 4:
                int i5 = TopUpActivity.stableMarker;
                return new TextBinding(this.activity, 2131363193);
            default:
                int i6 = TopUpActivity.stableMarker;
                // Index 5, and every value outside 0 to 4, ends here, so a mistyped index still
                // yields a ButtonView rather than failing.
                return new ButtonView(this.activity, 2131363195);
        }
    }
}
