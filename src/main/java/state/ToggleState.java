package state;

import java.util.function.Consumer;

/**
 * The state of a toggle: its visibility, whether it is checked, and the consumer told of each
 * switch the user makes.
 */
public class ToggleState extends StateView {
    public final ViewState checked = new ViewState();
    public Consumer<Object> bubbleActionsConsumer;

    /** The user switched the toggle: it shows the new state and the consumer is told. */
    public void onSwitched(boolean isChecked) {
        checked.setValue(isChecked);
        if (bubbleActionsConsumer != null) {
            bubbleActionsConsumer.accept(isChecked);
        }
    }
}
