/*
 * Sends a refresh event to the host that the screen's navigationHost gives, and does nothing when
 * there is none.
 */
package listeners;

import app.events.TransactionsEvent;
import app.driver.lookup.ScreenPresenter;
import transactions.TransactionsEventType;

import java.util.function.Consumer;

/**
 * The transactions screen's action button: a tap asks the screen's presenter to refresh the list.
 */
public final class ScreenListener implements Consumer<Object> {
    public final ScreenPresenter screen;

    public ScreenListener(ScreenPresenter screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Object tap) {
        screen.navigationHost().ifPresent(presenter -> {
            try {
                presenter.handleEvent(new TransactionsEvent(TransactionsEventType.REFRESH, null));
            } catch (java.io.IOException e) {
                // Consumer.accept cannot throw a checked exception, so an IOException from
                // handling the event is rethrown unchecked to whoever delivered the tap.
                throw new java.io.UncheckedIOException(e);
            }
        });
    }
}
