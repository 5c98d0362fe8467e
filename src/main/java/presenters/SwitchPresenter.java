package presenters;

import sources.ValueSource;

/**
 * The presenter of a switch, whose on/off value is read from its source.
 */
public final class SwitchPresenter {
    public final ValueSource source;

    public SwitchPresenter(ValueSource source) {
        this.source = source;
    }
}
