package contact;

import app.base.BaseController;
import app.config.Config;
import app.events.AddressBuilders;
import app.mapping.FunctionFactory;
import app.presentation.dependency.DependencyExtractor;
import app.stream.EventStream;
import app.ui.screen.SupportAction;
import payments.ClientOrder;
import state.StateView;

/**
 * The get-in-touch screen's view: its two ways to get in touch, each a button (DependencyExtractor
 * 21, 22) with the text about it (23, 24): the support's phone, which the first button calls, and
 * its e-mail, which the second writes to; a way the support info lacks is hidden.
 */
public final class GetInTouchController extends BaseController {
    public static final class State {
        public final StateView primaryButton = new StateView(this, new DependencyExtractor(21));
        public final StateView secondaryButton = new StateView(this, new DependencyExtractor(22));
        public final StateView primaryInfo = new StateView(this, new DependencyExtractor(23));
        public final StateView secondaryInfo = new StateView(this, new DependencyExtractor(24));
    }

    public final ClientOrder support;

    public GetInTouchController(Config config, ClientOrder support) {
        super(config, 0);
        this.support = support == null ? new ClientOrder() : support;
    }

    @Override
    public Object createState() {
        State state = new State();
        show(state.primaryButton, state.primaryInfo, texts().callSupport(), support.supportPhone);
        show(state.secondaryButton, state.secondaryInfo, texts().requestHelpLabel(), support.supportEmail);
        return state;
    }

    private static void show(StateView button, StateView info, String label, String value) {
        boolean given = commonutil.TextUtils2.isNotBlank(value);
        button.setValue(label);
        info.setValue(value);
        button.setVisible(given);
        info.setVisible(given);
    }

    @Override
    public EventStream createEventStream() {
        State state = (State) state();
        AddressBuilders builder = new AddressBuilders(this, new FunctionFactory(28));
        builder.onClick(state.primaryButton, SupportAction.CALL);
        builder.onClick(state.secondaryButton, SupportAction.WRITE);
        return builder.build();
    }
}
