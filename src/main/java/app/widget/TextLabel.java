package app.widget;

import android.view.View;

import ui.binding.TextBinding;

/** A text view of a list row, bound by its text (null clears it). */
public final class TextLabel extends TextBinding {
    public TextLabel(View view) {
        super(view);
    }
}
