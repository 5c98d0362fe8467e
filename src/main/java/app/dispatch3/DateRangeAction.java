package app.dispatch3;

import app.core.AppContext;
import app.dispatch8.Dispatcher;
import common.BaseEvent;
import java.util.TimeZone;
import presenter.MainPresenter;

/**
 * A date picker screen (DatePickerAction.SET_DATE_BOUNDS, SET_DATE). selectedDate is the date
 * picked, shifted by the zone offset to local wall-clock time; a picked date (an epoch instant)
 * closes the screen with it, any other answer closes it with none.
 */
public class DateRangeAction extends MainPresenter {
    public long selectedDate;

    public DateRangeAction(AppContext context) {
        super(context);
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        return new Dispatcher(config) {
        };
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if (event.payload instanceof Long) {
            long picked = (Long) event.payload;
            selectedDate = picked + TimeZone.getDefault().getOffset(picked);
            result = selectedDate;
            close(true);
        } else {
            close(false);
        }
    }
}
