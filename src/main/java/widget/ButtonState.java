package widget;

import java.util.function.Function;

/**
 * State of a button of a form: its label, whether it is shown and whether it can be pressed.
 */
public class ButtonState extends StatePanel {
    public ButtonState() {
        super();
    }

    public ButtonState(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
