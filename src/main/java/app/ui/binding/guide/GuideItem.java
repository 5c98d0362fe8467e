package app.ui.binding.guide;

import app.phone.IconResource;

/** One entry of the guide screen: its icon, title and text. */
public final class GuideItem {
    public final IconResource icon;
    public final String title;
    public final String text;

    public GuideItem(IconResource icon, String title, String text) {
        this.icon = icon;
        this.title = title;
        this.text = text;
    }
}
