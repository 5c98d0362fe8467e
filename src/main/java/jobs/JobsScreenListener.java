package jobs;

import app.ui.event.TripListAction;
import app.ui.event.TripListEvent;

import java.util.function.Consumer;

/**
 * The jobs list's handler: a tapped job (its id) selects that trip; a request for more (no value)
 * asks for the next page. Both go to the screen's presenter.
 */
public final class JobsScreenListener implements Consumer<Object> {
    public final JobsScreen screen;

    public JobsScreenListener(JobsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Object jobId) {
        TripListEvent event = new TripListEvent(jobId != null ? TripListAction.SELECT_TRIP : TripListAction.SHOW_MORE, jobId);
        screen.navigationHost().ifPresent(presenter -> {
            try {
                presenter.handleEvent(event);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }
}
