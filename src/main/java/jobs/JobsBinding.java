package jobs;

import app.ui.ItemView;

/**
 * The jobs list screen's fields: the toolbar's icon, the title, the filter button, the jobs list
 * and the line shown when it is empty.
 */
public final class JobsBinding {
    public final Field toolbar = new Field();
    public final Field title = new Field();
    public final Field filterButton = new Field();
    public final Field emptyLabel = new Field();
    public final ItemView jobList = new ItemView(this, binding -> binding);

    /** One field of the screen: the value it shows and whether it is shown. */
    public static final class Field {
        public Object value;
        public boolean shown = true;

        public void bind(Object value) {
            this.value = value;
        }

        public void setShown(boolean shown) {
            this.shown = shown;
        }
    }
}
