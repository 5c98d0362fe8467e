package screen;

import statebinding.StateField;

/**
 * Screen state base that is bound to a view of type V. The busy-mode done button belongs to every
 * such state.
 */
public abstract class BaseState<V> extends screens.BaseState {
    public final StateField busyDoneButton = new StateField();
    public final widget.ButtonState confirmButton = new widget.ButtonState();
    public V view;

    public BaseState(state.StateHolder holder) {
        super(holder);
    }

    public void bindView(V view) {
        this.view = view;
    }
}
