package app.sort;

import app.presenter.ChannelSelectPresenter;

import java.util.Comparator;

/**
 * Orders a presenter's list; kind 3 is the channel picker's channels: those in the driver's
 * current selection (the presenter's initialChannels) come first, the others after them, each
 * group in its own order (List.sort is stable).
 */
public final class PresenterComparator implements Comparator<Object> {
    public final ChannelSelectPresenter presenter;
    public final int kind;

    public PresenterComparator(ChannelSelectPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        boolean firstSelected = presenter.initialChannels.contains(first);
        boolean secondSelected = presenter.initialChannels.contains(second);
        return Boolean.compare(secondSelected, firstSelected);
    }
}
