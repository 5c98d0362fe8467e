package statebinding;

import java.util.function.Function;

/**
 * Binding of a view of a screen state that can be shown (active) and selected.
 */
public class StatePanel extends widgets.TextElement {
    /** Shows (true) or hides (false) the view. */
    public final Flag active = new Flag(0);
    /** Whether the view is marked as the one picked. */
    public final Flag selected = new Flag(1);
    public boolean isSelected;

    public StatePanel() {
        super();
    }

    public StatePanel(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** One of the panel's switches, set from a command's Boolean. */
    public final class Flag {
        public final int kind;

        Flag(int kind) {
            this.kind = kind;
        }

        public void set(Boolean on) {
            if (kind == 0) {
                setVisible(Boolean.TRUE.equals(on));
            } else {
                isSelected = Boolean.TRUE.equals(on);
                if (view instanceof android.view.View) {
                    ((android.view.View) view).setSelected(isSelected);
                }
            }
        }
    }
}
