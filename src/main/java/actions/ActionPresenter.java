package actions;

import entries.HostEntry;

/**
 * A test on stream items, by kind: 8 passes host entries whose port is known (not -1).
 */
public final class ActionPresenter implements ej.i_2 {
    public final int kind;

    public ActionPresenter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 8:
                return ((HostEntry) value).port != -1;
        }
        return false;
    }
}
