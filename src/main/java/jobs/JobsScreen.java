package jobs;

import app.base.BaseController;
import app.commands.JobsCommand;
import app.config.Config;
import app.icons.IconLoader;
import app.ui.event.TripListAction;
import app.ui.event.TripListEvent;
import common.BaseEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The jobs list screen's controller: its state is a JobsBinding, which the presenter fills with
 * the screen's texts, icons and the list's handlers. The presenter's jobs show as the list's rows,
 * each day's date followed by that day's jobs, the newest day first; the empty line shows while
 * there are none; a tapped job is selected.
 */
public final class JobsScreen extends BaseController {
    public styling.Styles styles;
    public final IconLoader icons;
    /** The screen's bindings (its state). */
    public final Object binding;

    public JobsScreen(Config config, int kind) {
        super(config, kind);
        this.icons = iconLoader;
        this.binding = state();
    }

    @Override
    public Object createState() {
        return new JobsBinding();
    }

    @Override
    public ObservableSource<?> createEventStream() {
        return Observable.wrap(((JobsBinding) binding).jobList.clicked)
                .filter(item -> item instanceof orders.OrderEntry)
                .map(item -> new TripListEvent(TripListAction.SELECT_TRIP, ((orders.OrderEntry) item).getId()));
    }

    @Override
    public void handleEvent(BaseEvent event) {
        JobsBinding jobs = (JobsBinding) binding;
        if (event.action == JobsCommand.SHOW_JOBS) {
            List<Object> rows = new ArrayList<>();
            java.text.DateFormat day = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) event.payload).entrySet()) {
                rows.add(day.format(new java.util.Date((Long) entry.getKey())));
                rows.addAll((List<?>) entry.getValue());
            }
            jobs.jobList.setItems(rows);
        } else if (event.action == JobsCommand.SHOW_NO_ORDERS) {
            jobs.emptyLabel.setShown((Boolean) event.payload);
        }
    }
}
