package app.widget;

import android.view.View;

import ui.binding.ProgressView;

/** An icon view of a list row, bound by the image it shows. */
public final class IconView extends ProgressView {
    public IconView(View view) {
        super(view);
    }
}
