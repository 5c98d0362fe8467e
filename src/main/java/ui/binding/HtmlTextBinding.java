/*
 * A ButtonView over an HtmlTextView found in an activity; String values go to the view's setText.
 */
package ui.binding;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.HtmlTextView;

public final class HtmlTextBinding extends ButtonView {
    public HtmlTextBinding(Activity activity, int i) {
        // The third ButtonView argument is fixed at 0.
        super(activity, i, 0);
    }

    @Override
    public final void setText(String str) {
        ((HtmlTextView) this.view).setText(str);
    }

    @Override
    public final void setValue(Object obj) {
        setText((String) obj);
    }
}
