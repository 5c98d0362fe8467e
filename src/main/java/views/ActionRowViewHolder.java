package views;

import android.widget.ImageView;

import actions.ActionRowView;
import viewutils.TextControl;

/**
 * An action row: its icon, its button and its link.
 */
public class ActionRowViewHolder implements ActionRowView {
    public final ImageView icon;
    public final TextControl button;
    public final TextControl link;

    public ActionRowViewHolder(ImageView icon, TextControl button, TextControl link) {
        this.icon = icon;
        this.button = button;
        this.link = link;
    }
}
