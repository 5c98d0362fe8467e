/*
 * Binds a DetailsButton's main text to a String value; setValue casts the value and passes it to
 * setText.
 */
package ui.binding;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.DetailsButton;

import ui.contract.Bindable;

public final class DetailsButtonBinding extends TextBinding implements Bindable {
    public DetailsButtonBinding(Activity activity, int i) {
        // Passes the activity and view id on, with the third TextBinding argument fixed at 0.
        super(activity, i, 0);
    }

    @Override
    public final void setText(String str) {
        ((DetailsButton) this.view).setMainText(str);
    }

    @Override
    public final void setValue(Object obj) {
        setText((String) obj);
    }
}
