package views;

import android.widget.ImageView;

import binding.BoundView;

import viewutils.TextControl;
import viewutils.ViewControl;

/**
 * A payment card row: its value field, badge, status icon, texts, detail and chip lists and note.
 */
public class PaymentCardView implements BoundView {
    public final TextControl valueField;
    public final TextControl badgeText;
    public final StatusIcon statusIcon;
    public final TextControl titleText;
    public final TextControl subtitleText;
    public final ItemList detailList;
    public final TextControl footerText;
    public final TextControl captionText;
    public final ItemList chipList;
    public final TextControl noteText;

    public PaymentCardView(TextControl valueField, TextControl badgeText, StatusIcon statusIcon, TextControl titleText,
                           TextControl subtitleText, ItemList detailList, TextControl footerText, TextControl captionText,
                           ItemList chipList, TextControl noteText) {
        this.valueField = valueField;
        this.badgeText = badgeText;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailList = detailList;
        this.footerText = footerText;
        this.captionText = captionText;
        this.chipList = chipList;
        this.noteText = noteText;
    }

    /** The card's status icon view, shown or gone. */
    public static class StatusIcon extends ImageView {
        public StatusIcon(android.content.Context context) {
            super(context);
        }

        public void setVisible(boolean visible) {
            setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** A list in the card: the items it was last given, shown or gone. */
    public static class ItemList extends ViewControl {
        public binding.BoundItems items;

        public ItemList(android.view.View view) {
            super(view);
        }

        public void submit(binding.BoundItems items) {
            this.items = items;
        }
    }
}
