/*
 * Creates one view binding per call for the given activity, with the index choosing both the
 * binding type and the view id it wraps.
 */
package app.topup;

import ui.binding.ButtonView;
import ui.binding.TextBinding;
import ui.binding.ProgressView;

import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity;

import kotlin.jvm.functions.Function0;

public final class TopUpViewFactory implements Function0 {
    public final int index;
    public final TopUpStatusActivity activity;

    public TopUpViewFactory(final TopUpStatusActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives a progress binding, indices 1 to 3 give button bindings for three
        // different ids, and any other index gives a text binding. Every invoke builds a new
        // object.
        switch (this.index) {

            case 0:
                return new ProgressView(activity, 2131363199);
            case 1:
                return new ButtonView(activity, 2131363201);
            case 2:
                return new ButtonView(activity, 2131363200);
            case 3:
                return new ButtonView(activity, 2131363202);
            default:
                return new TextBinding(activity, 2131363198);
        }
    }
}
