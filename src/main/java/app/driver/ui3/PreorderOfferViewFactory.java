/*
 * Creates bindings for the preorder-offer activity, with the construction index choosing which,
 * and builds a new binding on each invoke.
 */
package app.driver.ui3;

import ui.binding.ButtonBinding;
import ui.binding.ButtonView;
import ui.binding.IconHolder;
import ui.binding.TextBinding;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;

import kotlin.jvm.functions.Function0;

public final class PreorderOfferViewFactory implements Function0 {

    public final int switching_field;
    public final DriverPreorderOfferActivity activity;

    public PreorderOfferViewFactory(DriverPreorderOfferActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 gives the image holder, 1 the skip button and 2 the decline text; every other index,
        // negative ones too, gives the preorder button binding.
        switch (switching_field) {
            case 0:
                return new IconHolder(this.activity, R.id.image);
            case 1:
                return new ButtonView(this.activity, R.id.skip);
            case 2:
                return new TextBinding(this.activity, R.id.decline);
            default:
                // Passes null where the other button bindings pass a progress view id.
                return new ButtonBinding(this.activity, R.id.preorder_button, null, 12);
        }
    }
}
