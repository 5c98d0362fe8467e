package factories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.function.Function;

import ui.contract.Bindable;

/**
 * Bindings of a screen's state that act on the screen itself rather than on one of its views, by
 * kind: 12 the card form's finish signal, which closes the screen's activity once it is TRUE.
 */
public final class BindingFactories implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public BindingFactories(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object screenView) {
        switch (kind) {
            case 12:
                return new FinishSignal(screenView instanceof Context ? (Context) screenView : ((View) screenView).getContext());
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    /** Closes the activity the screen is shown in when its value becomes TRUE; it has no look. */
    static final class FinishSignal implements Bindable {
        private final Context context;

        FinishSignal(Context context) {
            this.context = context;
        }

        @Override
        public void setValue(Object value) {
            if (!Boolean.TRUE.equals(value)) {
                return;
            }
            Context current = context;
            while (current instanceof ContextWrapper && !(current instanceof Activity)) {
                current = ((ContextWrapper) current).getBaseContext();
            }
            if (current instanceof Activity) {
                ((Activity) current).finish();
            }
        }

        @Override
        public void setAction(Runnable action) {
        }

        @Override
        public void setEnabled(boolean enabled) {
        }

        @Override
        public void setVisible(boolean visible) {
        }
    }
}
