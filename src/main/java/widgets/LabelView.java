package widgets;

import android.widget.TextView;

/**
 * A label drawn on a map marker: the text it holds, shown on its text view by render.
 */
public final class LabelView {
    public final TextView view;
    public String text;

    public LabelView(TextView view) {
        this.view = view;
    }

    public void render() {
        view.setText(text);
    }
}
