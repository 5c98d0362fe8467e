package widget;

import java.util.List;
import java.util.function.Function;

/**
 * State of an options field of a form: the options it shows (its value) and whether it can be
 * edited; the options the user picks come out of its changes.
 */
public class OptionsState extends StatePanel {
    public OptionsState() {
        super();
    }

    public OptionsState(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** Shows the options; null shows none. */
    public void setOptions(List options) {
        setValue(options);
    }
}
