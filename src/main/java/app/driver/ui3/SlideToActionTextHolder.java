/*
 * Text binding that forwards text to a SlideToActionView through its own setText, not the base
 * class's handling. setValue routes through the same path.
 */
package app.driver.ui3;

import android.view.View;

import com.lanviren.taxi.driver.widget.SlideToActionView;

import ui.binding.TextBinding;

public final class SlideToActionTextHolder extends TextBinding {
    @Override
    public final void setText(String str) {
        ((SlideToActionView) this.view).setText(str);
    }

    @Override
    public final void setValue(Object obj) {
        // A non-String value fails this cast with ClassCastException, while null passes through to
        // setText.
        setText((String) obj);
    }

    public SlideToActionTextHolder(View view) {
        super(view);
    }
}
