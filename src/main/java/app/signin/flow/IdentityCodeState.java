package app.signin.flow;

import actions.ControllerAction;
import actions.MessageData;
import actions.SetCodeData;
import app.dispatch8.BaseNode;
import app.presenter2.ViewModelMapper;
import app.text.model.RichText;
import app.text.model.RichTextSpan;
import app.ui.event.SimpleEvent;
import common.BaseEvent;
import state.StateView;
import typedmessages.MessageType;

/**
 * The code screen's views on IdentityCodeActivity (ViewModelMapper 9-14), the state a
 * VerificationCodeController's dialog service is: back, confirm, resend and the typed code go to
 * the controller; the code, the message (the phone the code went to) and a refusal it posts are
 * shown.
 */
public final class IdentityCodeState extends mvp.Service {
    public final StateView backButton = new StateView(this, new ViewModelMapper(9));
    public final StateView codeInput = new StateView(this, new ViewModelMapper(10));
    public final StateView confirmButton = new StateView(this, new ViewModelMapper(11));
    public final StateView descriptionRow = new StateView(this, new ViewModelMapper(12));
    public final StateView codeEdit = new StateView(this, new ViewModelMapper(13));
    public final StateView resendButton = new StateView(this, new ViewModelMapper(14));
    /** True while a command is shown: the code it sets is not typed by the driver. */
    private boolean showing;

    @Override
    public void attach(final BaseNode node) {
        super.attach(node);
        final VerificationCodeController controller = (VerificationCodeController) node;
        backButton.setOnClick(() -> controller.handleEvent(new SimpleEvent(MessageType.BACK, null)));
        resendButton.setOnClick(() -> controller.handleEvent(new SimpleEvent(MessageType.RESEND_CODE, null)));
        confirmButton.setOnClick(() -> controller.handleEvent(new SimpleEvent(MessageType.CODE_CHANGED, codeInput.value)));
        codeInput.changes.subscribe(text -> {
            codeInput.value = String.valueOf(text);
            if (!showing) {
                controller.handleEvent(new SimpleEvent(MessageType.CODE_CHANGED, codeInput.value));
            }
        });
        node.updates.subscribe(shown -> show(controller));
        show(controller);
    }

    private void show(final VerificationCodeController controller) {
        showing = true;
        for (Object item; (item = controller.queue.poll()) != null; ) {
            final BaseEvent command = (BaseEvent) item;
            if (command.action == ControllerAction.SET_CODE) {
                codeInput.setValue(((SetCodeData) command.payload).code);
            } else if (command.action == ControllerAction.SET_MESSAGE) {
                final MessageData message = (MessageData) command.payload;
                descriptionRow.setValue(text(message.formattedPhone != null ? message.formattedPhone : message.address));
            } else if (command.action == ControllerAction.SHOW_ERROR) {
                descriptionRow.setValue(text(String.valueOf(command.payload)));
            }
        }
        showing = false;
    }

    private static RichText text(final String text) {
        return new RichText(java.util.Collections.singletonList(new RichTextSpan(text, java.util.Collections.emptyList())));
    }
}
