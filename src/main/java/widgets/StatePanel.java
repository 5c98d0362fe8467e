package widgets;

/**
 * Binding of a panel of a screen state with a header, which shows a text and can be tapped.
 */
public class StatePanel extends ui.StatePanel {
    public final StateView header = new StateView();
}
