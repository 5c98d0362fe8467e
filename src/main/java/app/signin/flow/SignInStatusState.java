package app.signin.flow;

import app.dispatch8.BaseNode;
import app.dispatch8.NavigationNode;
import app.presenter2.ViewModelMapper;
import app.ui3.ViewFieldExtractor;
import java.util.EnumSet;
import session.ConnectionState;
import state.StateView;

/**
 * The sign-in status screen's views (SignInStatusActivity, ViewModelMapper 0/1 and
 * ViewFieldExtractor 23-28), the state a NavigationNode's activity service is: the session's
 * state as the title, the reason the server gave as the message, the account it stands for, and
 * a retry that runs the node's retry unless the session is on its way; the other buttons are
 * hidden. Each later state the node takes is shown on the same screen.
 */
public final class SignInStatusState extends mvp.Service {
    /** The states the session passes through on its way in: nothing to retry there. */
    private static final EnumSet<ConnectionState> ON_THE_WAY = EnumSet.of(ConnectionState.Connected,
            ConnectionState.InitializingApp, ConnectionState.AppVersionActual, ConnectionState.SigningIn, ConnectionState.SignedIn);
    public final StateView titleText = new StateView(this, new ViewModelMapper(0));
    public final StateView messageText = new StateView(this, new ViewModelMapper(1));
    public final StateView statusView = new StateView(this, new ViewFieldExtractor(26));
    public final StateView primaryButton = new StateView(this, new ViewFieldExtractor(23));
    public final StateView secondaryButton = new StateView(this, new ViewFieldExtractor(24));
    public final StateView tertiaryButton = new StateView(this, new ViewFieldExtractor(25));
    public final StateView visibility = new StateView(this, new ViewFieldExtractor(27));
    public final StateView selector = new StateView(this, new ViewFieldExtractor(28));
    public final StateView extraButton = new StateView(this, new ViewFieldExtractor(-1));

    public SignInStatusState() {
        for (StateView unused : new StateView[] {secondaryButton, tertiaryButton, visibility, selector, extraButton}) {
            unused.visible = false;
        }
    }

    @Override
    public void attach(final BaseNode node) {
        super.attach(node);
        final NavigationNode launch = (NavigationNode) node;
        primaryButton.value = launch.context.config.get().strings.get().retry();
        primaryButton.setOnClick(launch.retry);
        node.updates.subscribe(shown -> show(launch));
        show(launch);
    }

    private void show(final NavigationNode launch) {
        final ConnectionState state = launch.sessionState;
        titleText.setValue(state == null ? null : state.name());
        messageText.setValue(state == null ? null : state.reason);
        statusView.setValue(launch.accountId == null ? null : launch.accountId.value);
        primaryButton.setVisible(state != null && !ON_THE_WAY.contains(state));
    }
}
