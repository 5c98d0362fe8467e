/*
 * The emergency screen's controller. createState makes a new State whose component gets the SOS
 * title from texts() before the state is returned.
 */
package emergency;

import app.base.BaseController;
import app.config.Config;
import app.presentation.dependency.DependencyExtractor;
import state.StateView;

/**
 * The emergency screen's view: its component (DependencyExtractor 28), which shows the SOS title.
 */
public final class EmergencyController extends BaseController {
    public static final class State {
        public final StateView component = new StateView(this, new DependencyExtractor(28));
    }

    public EmergencyController(Config config) {
        super(config, 0);
    }

    @Override
    public Object createState() {
        State state = new State();
        // The title is set before the state is returned, so the state never leaves here untitled.
        state.component.setValue(texts().sosTitle());
        return state;
    }
}
