package app.binding;

import app.phone.IconResource;

/**
 * A screen view with a toolbar: its navigation icon and that icon's description.
 */
public class ToolbarView {
    public final Toolbar toolbar;

    public ToolbarView() {
        this(null);
    }

    /** A toolbar shown in the view the extractor picks out of the screen's (none for null). */
    protected ToolbarView(java.util.function.Function extractor) {
        toolbar = new Toolbar(extractor);
    }

    public static final class Toolbar extends state.StateView {
        public String iconDescription;
        public String title;

        public Toolbar() {
            this(null);
        }

        public Toolbar(java.util.function.Function extractor) {
            super(null, extractor);
        }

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
