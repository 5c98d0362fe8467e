package app.signin.flow;

import actions.ControllerAction;
import actions.MessageData;
import actions.SetCodeData;
import android.app.Activity;
import app.dispatch8.BaseNode;
import app.presenter2.ViewModelMapper;
import app.text.model.RichText;
import app.text.model.RichTextSpan;
import app.ui.event.SimpleEvent;
import com.lanviren.taxi.driver.R;
import common.BaseEvent;
import state.StateView;
import typedmessages.MessageType;

/**
 * The code screen's views on IdentityCodeActivity (ViewModelMapper 9-14), the state a
 * VerificationCodeController's dialog service is: back, confirm, resend, the terms and the typed
 * code go to the controller, and so does the screen's coming back (RETURNED from the terms' page,
 * else RESUMED); the code, the message (the phone the code went to), a refusal, a code sent before
 * and the terms' page it posts are shown. A merge's controller (MergeVerificationController) asks
 * here for the account's e-mail or password (the merge's field and its button give MERGE_EMAIL or
 * MERGE_PASSWORD), to confirm a merge with the password (USE_PASSWORD), and tells of a conflict or
 * a failed profile.
 */
public final class IdentityCodeState extends mvp.Service {
    public final StateView backButton = new StateView(this, new ViewModelMapper(9));
    public final StateView codeInput = new StateView(this, new ViewModelMapper(10));
    public final StateView confirmButton = new StateView(this, new ViewModelMapper(11));
    public final StateView descriptionRow = new StateView(this, new ViewModelMapper(12));
    public final StateView codeEdit = new StateView(this, new ViewModelMapper(13));
    public final StateView resendButton = new StateView(this, new ViewModelMapper(14));
    /** Opens the terms and conditions. */
    public final StateView termsButton = new StateView(this, view -> new ui.binding.ButtonView((Activity) view, R.id.terms_view));
    /** A notice: a code sent before, or what a merge tells. */
    public final StateView noticeText = new StateView(this, view -> new ui.binding.TextBinding((Activity) view, R.id.info_view));
    /** The e-mail or password a merge asks for, and its button. */
    public final StateView mergeInput = new StateView(this, view -> new widgets.InputBinding((Activity) view, R.id.merge_input));
    public final StateView mergeButton = new StateView(this, view -> new ui.binding.ButtonView((Activity) view, R.id.merge_confirm));
    /** The screen: its activity once bound. */
    public final StateView screen = new StateView(this, view -> view instanceof Activity ? view : null);
    public final statebinding.DialogHost dialogs = new statebinding.DialogHost(this, null);
    /** True while a command is shown: the code it sets is not typed by the driver. */
    private boolean showing;
    /** What the merge's field is asked for (MERGE_EMAIL or MERGE_PASSWORD); null while it isn't. */
    private MessageType asked;
    /** Whether the screen left for the terms' page (it comes back RETURNED). */
    private boolean termsOpened;
    /** Whether the screen has left the front since it was shown. */
    private boolean left;

    @Override
    public void attach(final BaseNode node) {
        super.attach(node);
        final VerificationCodeController controller = (VerificationCodeController) node;
        mergeInput.setVisible(false);
        mergeButton.setVisible(false);
        backButton.setOnClick(() -> controller.handleEvent(new SimpleEvent(MessageType.BACK, null)));
        resendButton.setOnClick(() -> controller.handleEvent(new SimpleEvent(MessageType.RESEND_CODE, null)));
        confirmButton.setOnClick(() -> controller.handleEvent(new SimpleEvent(MessageType.CODE_CHANGED, codeInput.value)));
        termsButton.setOnClick(() -> {
            termsOpened = true;
            controller.handleEvent(new SimpleEvent(MessageType.OPEN_TERMS, null));
        });
        mergeButton.setOnClick(() -> {
            if (asked != null) {
                final MessageType answer = asked;
                asked = null;
                mergeInput.setVisible(false);
                mergeButton.setVisible(false);
                controller.handleEvent(new SimpleEvent(answer, mergeInput.value));
            }
        });
        mergeInput.changes.subscribe(text -> mergeInput.value = String.valueOf(text));
        dialogs.results.subscribe(answer -> controller.handleEvent((BaseEvent) answer));
        codeInput.changes.subscribe(text -> {
            codeInput.value = String.valueOf(text);
            if (!showing) {
                controller.handleEvent(new SimpleEvent(MessageType.CODE_CHANGED, codeInput.value));
            }
        });
        activities.ActivityTracker.getForegroundActivityORx().subscribe(front -> {
            if (screen.view == null || node.closed.hasComplete()) {
                return;
            }
            if (front.orElse(null) != screen.view) {
                left = true;
            } else if (left) {
                left = false;
                controller.handleEvent(new SimpleEvent(termsOpened ? MessageType.RETURNED : MessageType.RESUMED, null));
                termsOpened = false;
            }
        });
        node.updates.subscribe(shown -> show(controller));
        show(controller);
    }

    private void show(final VerificationCodeController controller) {
        showing = true;
        for (Object item; (item = controller.queue.poll()) != null; ) {
            final BaseEvent command = (BaseEvent) item;
            final Object data = command.payload;
            switch ((ControllerAction) command.action) {
                case SET_CODE:
                    codeInput.setValue(((SetCodeData) data).code);
                    break;
                case SET_MESSAGE:
                    final MessageData message = (MessageData) data;
                    descriptionRow.setValue(text(message.formattedPhone != null ? message.formattedPhone : message.address));
                    break;
                case SHOW_ERROR:
                    descriptionRow.setValue(text(String.valueOf(data)));
                    break;
                case NOTIFY_CODE_ALREADY_SENT:
                    noticeText.setValue(string(R.string.code_already_sent));
                    break;
                case SHOW_WEB_PAGE:
                    if (screen.view != null) {
                        browser.Browser.open((Activity) screen.view, (String) data);
                    }
                    break;
                case REQUEST_CONFIRM_MERGE:
                    if (data == null) {
                        ask(MessageType.MERGE_EMAIL, R.string.merge_email_asked,
                                android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else {
                        // The contact merges with the account's password: confirmed, the password is asked.
                        final app.core.QueryBuilder query = new app.core.QueryBuilder(3);
                        query.message = string(R.string.merge_with_password, ((verification.VerificationTarget) data).address);
                        query.addOption(() -> new SimpleEvent(MessageType.USE_PASSWORD, null), string(R.string.merge_confirm));
                        query.setDismiss(() -> null, string(R.string.merge_cancel));
                        dialogs.show(query.build());
                    }
                    break;
                case REQUEST_MERGE_PASSWORD:
                case REQUEST_CURRENT_PASSWORD:
                    ask(MessageType.MERGE_PASSWORD, R.string.merge_password_asked,
                            android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    break;
                case NOTIFY_PROFILES_CONFLICT:
                    final payments.ProfileConflict conflict = ((actions.ProfileConflictData) data).conflict;
                    noticeText.setValue(string(R.string.merge_conflict, conflict.field, conflict.value));
                    break;
                case SHOW_PROFILE_ERROR:
                    noticeText.setValue(string(R.string.merge_failed, String.valueOf(((actions.ProfileErrorData) data).status)));
                    break;
                default:
            }
        }
        showing = false;
    }

    /** The merge's field asks for what the answer carries. */
    private void ask(final MessageType answer, final int notice, final int inputType) {
        asked = answer;
        noticeText.setValue(string(notice));
        mergeInput.setValue(null);
        mergeInput.setVisible(true);
        if (mergeInput.view instanceof ui.binding.ServiceSettings) {
            ((android.widget.TextView) ((ui.binding.ServiceSettings) mergeInput.view).view).setInputType(inputType);
        }
        mergeButton.setValue(string(R.string.merge_confirm));
        mergeButton.setVisible(true);
    }

    private static String string(final int id, final Object... args) {
        return support.AppContextHolder.context.getString(id, args);
    }

    private static RichText text(final String text) {
        return new RichText(java.util.Collections.singletonList(new RichTextSpan(text, java.util.Collections.emptyList())));
    }
}
