package app.ui.label;

import ui.binding.TextBinding;

/**
 * The label of a binding: sets its text.
 */
public final class LabelView {
    public final TextBinding binding;

    public LabelView(TextBinding binding) {
        this.binding = binding;
    }

    public void setText(String text) {
        binding.setText(text);
    }
}
