package app.binding;

import app.phone.IconResource;

/**
 * A screen view with a toolbar: its navigation icon and that icon's description.
 */
public class ToolbarView {
    public final Toolbar toolbar = new Toolbar();

    public static final class Toolbar extends state.StateView {
        public String iconDescription;
        public String title;

        public void setIcon(IconResource icon) {
            setValue(icon);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIconDescription(String description) {
            this.iconDescription = description;
        }
    }
}
