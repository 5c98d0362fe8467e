package widgets;

/**
 * Binding of one view of a screen state that shows a text; onClick, when set, hears each tap.
 */
public class StateView extends ui.StateView {
    public ej.f_2 onClick;

    public StateView() {
        clicks.subscribe(click -> {
            if (onClick != null) {
                onClick.accept(click);
            }
        });
    }

    public void setText(String text) {
        setValue(text);
    }
}
