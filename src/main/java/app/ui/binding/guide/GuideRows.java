/*
 * Fills a view group with one text row per guide entry each time a list is set: the entry's title
 * and text on two lines, with its icon before them. Enabling and visibility go straight to the
 * group.
 */
package app.ui.binding.guide;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The guide's list of entries (ItemLayout 6): a row per GuideItem, its icon before its title and text.
 */
public final class GuideRows implements ui.contract.Bindable {
    public final ViewGroup view;

    public GuideRows(ViewGroup view) {
        this.view = view;
    }

    @Override
    public void setValue(Object value) {
        // Each call rebuilds every row, so a value that is not a List, null included, leaves the
        // group empty.
        view.removeAllViews();
        if (value instanceof java.util.List) {
            for (Object entry : (java.util.List) value) {
                GuideItem item = (GuideItem) entry;
                TextView row = new TextView(view.getContext());
                row.setText(item.title + "\n" + item.text);
                if (item.icon != null) {
                    // A resource id of 0 means no drawable, so only the start side gets the icon.
                    row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon.getResId(), 0, 0, 0);
                }
                view.addView(row);
            }
        }
    }

    @Override
    public void setAction(Runnable action) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE, unlike INVISIBLE, frees the space the group took.
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
