package app.ui.binding;

import android.view.View;

/**
 * A text view binding under the name these view holders use (ui.binding.TextBinding).
 */
public class TextBinding extends ui.binding.TextBinding {
    public TextBinding(View view) {
        super(view);
    }
}
