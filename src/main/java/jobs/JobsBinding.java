package jobs;

import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ItemView;
import com.lanviren.taxi.driver.R;
import state.StateView;
import ui.binding.TextBinding;

/**
 * The jobs list screen's fields: the toolbar's icon, the title, the filter button, the jobs list
 * and the line shown when it is empty; the title, list and empty line show on the recent jobs
 * screen's views (DriverRecentJobsActivity).
 */
public final class JobsBinding {
    public final StateView titleView = new StateView(this, activity -> new TextBinding((Activity) activity, R.id.recent_jobs_title));
    public final StateView emptyView = new StateView(this, activity -> new TextBinding((Activity) activity, R.id.recent_jobs_empty));
    public final Field toolbar = new Field(null);
    public final Field title = new Field(titleView);
    public final Field filterButton = new Field(null);
    public final Field emptyLabel = new Field(emptyView);
    public final ItemView jobList = new ItemView(this, activity -> {
        RecyclerView list = ((Activity) activity).findViewById(R.id.recent_jobs_list);
        list.setLayoutManager(new LinearLayoutManager((Activity) activity));
        return new app.driver.actions.LadderView(list);
    });

    /** One field of the screen: the value it shows and whether it is shown (on its view, when it has one). */
    public static final class Field {
        public final StateView view;
        public Object value;
        public boolean shown = true;

        public Field(StateView view) {
            this.view = view;
        }

        public void bind(Object value) {
            this.value = value;
            if (view != null) {
                view.setValue(value);
            }
        }

        public void setShown(boolean shown) {
            this.shown = shown;
            if (view != null) {
                view.setVisible(shown);
            }
        }
    }
}
