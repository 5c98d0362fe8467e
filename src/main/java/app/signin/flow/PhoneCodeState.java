/*
 * Binds the phone screen's three views to a PhoneCodeController. Typing and the send button become
 * controller events. The controller's queued commands are drained into the error text at attach
 * and after each node update.
 */
package app.signin.flow;

import Gj.m_2;
import actions.ControllerAction;
import app.dispatch8.BaseNode;
import app.ui.event.SimpleEvent;
import com.lanviren.taxi.android.presentation.view.PhoneCodeActivity;
import common.BaseEvent;
import state.StateView;
import typedmessages.MessageType;

/**
 * The phone screen's views (PhoneCodeActivity), the state PhoneCodeController's screen service
 * is: the typed phone and the send button go to the controller, a refusal it posts is shown.
 */
public final class PhoneCodeState extends mvp.Service {
    public final StateView phoneInput = new StateView(this, view -> ((m_2) ((PhoneCodeActivity) view).phoneInput).getValue());
    public final StateView sendButton = new StateView(this, view -> ((m_2) ((PhoneCodeActivity) view).sendButton).getValue());
    public final StateView errorText = new StateView(this, view -> ((m_2) ((PhoneCodeActivity) view).errorText).getValue());

    public PhoneCodeState() {
        // Reads the send label through the statically held app context, so that context must be
        // set before this state is built.
        sendButton.value = support.AppContextHolder.context.getString(com.lanviren.taxi.driver.R.string.send_code);
    }

    @Override
    public void attach(final BaseNode node) {
        super.attach(node);
        final PhoneCodeController controller = (PhoneCodeController) node;
        phoneInput.changes.subscribe(text -> controller.handleEvent(new SimpleEvent(MessageType.CODE_CHANGED, String.valueOf(text))));
        sendButton.setOnClick(() -> controller.handleEvent(new SimpleEvent(MessageType.RESEND_CODE, null)));
        node.updates.subscribe(shown -> show(controller));
        // Draws once at attach, so commands queued before the subscription do not wait for the
        // next update.
        show(controller);
    }

    private void show(final PhoneCodeController controller) {
        // Polls until the queue is empty. Commands other than SHOW_ERROR are taken off and dropped
        // here, and a later error replaces the earlier text.
        for (Object item; (item = controller.queue.poll()) != null; ) {
            final BaseEvent command = (BaseEvent) item;
            if (command.action == ControllerAction.SHOW_ERROR) {
                errorText.setValue(String.valueOf(command.payload));
            }
        }
    }
}
