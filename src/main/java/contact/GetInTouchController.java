package contact;

import app.base.BaseController;
import app.config.Config;
import app.presentation.dependency.DependencyExtractor;
import state.StateView;

/**
 * The get-in-touch screen's view: its two ways to get in touch, each a button (DependencyExtractor
 * 21, 22) with the text about it (23, 24).
 */
public final class GetInTouchController extends BaseController {
    public static final class State {
        public final StateView primaryButton = new StateView(this, new DependencyExtractor(21));
        public final StateView secondaryButton = new StateView(this, new DependencyExtractor(22));
        public final StateView primaryInfo = new StateView(this, new DependencyExtractor(23));
        public final StateView secondaryInfo = new StateView(this, new DependencyExtractor(24));
    }

    public GetInTouchController(Config config) {
        super(config, 0);
    }

    @Override
    public Object createState() {
        return new State();
    }
}
