package reactive;

import async.ActionTask;

/**
 * The point where new tasks are assembled before they start.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    public static ActionTask from(ActionTask task) {
        return task;
    }
}
