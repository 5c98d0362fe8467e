package restrictions;

import data.Dao;

import java.util.List;

/**
 * The restrictions on the app's background work the driver is asked to lift, and the preferences
 * the answers are kept in.
 */
public final class RestrictionsState {
    public final List items;
    public final Dao dao;

    public RestrictionsState(List items, Dao dao) {
        this.items = items;
        this.dao = dao;
    }

    /** Lifts the restrictions still in force: each one's setting is opened; completes when all were. */
    public async.Completion resolve() {
        return async.Completion.from(io.reactivex.rxjava3.core.Completable.fromRunnable(() -> {
            for (Object item : items) {
                domain.Restriction restriction = (domain.Restriction) item;
                if (restriction.isChecked()) {
                    restriction.select();
                }
            }
        }));
    }
}
