package app.dispatch8;

import android.content.Context;
import app.core.AppContext;
import com.lanviren.taxi.driver.R;
import java.util.function.Supplier;

/**
 * A sign-in flow screen shown between two steps: kind 0 the demo-mode notice (an OK option),
 * kind 1 the progress shown while the first sign-in completes. Its commands wait in queue; close
 * ends it without success. Its screen's state is app.signin.flow.TransitionState.
 */
public class TransitionNode extends BaseController {
    public final int kind;
    /** The screen's texts, read from the app's resources when asked for. */
    public final Supplier<Texts> resources = () -> new Texts(support.AppContextHolder.context);

    public TransitionNode(AppContext context, int kind) {
        super(context);
        this.kind = kind;
        component.providers.screenProvider.factory = app.signin.flow.TransitionState::new;
    }

    /** A command for the screen waits in queue, and is what the screen shows for it (shownState), however many follow. */
    @Override
    public void dispatch(Enum action, Object data) {
        shownState.put(action, data);
        super.dispatch(action, data);
    }

    /** Sends the screen a command that carries no value. */
    public void dispatchAction(Enum action) {
        dispatch(action, null);
    }

    /** Closes the screen: it detaches and its host is told (success stays false). */
    public void close() {
        detach();
        updates.onNext(this);
        closed.onComplete();
    }

    public static final class Texts {
        public final Context context;

        public Texts(Context context) {
            this.context = context;
        }

        /** The demo-mode notice, styled as the resource holds it. */
        public CharSequence toText() {
            return context.getText(R.string.demo_mode_notice);
        }

        /** The message shown while the first sign-in completes. */
        public String toPlainText() {
            return context.getString(R.string.first_sign_in_progress);
        }
    }
}
