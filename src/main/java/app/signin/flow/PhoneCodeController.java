package app.signin.flow;

import actions.ControllerAction;
import app.dispatch8.BaseController;
import app.onboarding.OnboardingController;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import common.BaseEvent;
import model.MobileAuthRequest;
import model.MobileAuthResponse;
import navigation.Navigator;
import navigation.Transition;
import payments.ContactType;
import app.model2.VerificationError;
import verification.VerificationTarget;
import session.ConnectionState;
import session.SessionManager;
import typedmessages.MessageType;

/**
 * The sign-in screen where the driver enters the phone number the code goes to; it runs under the
 * onboarding controller it was built on (ControllerFactory kinds 26 and 27). The phone goes to
 * the server as the session's pending mobile sign-in; once the code is sent, the code entry
 * (SignInCodeController on IdentityCodeActivity) opens over it. A phone the server refuses is
 * shown as the state it named, and the driver may type another.
 */
public final class PhoneCodeController extends BaseController {
    public final OnboardingController parent;
    /** The phone typed so far. */
    public String phone;
    /** The code entry opened for the last code sent; null until one is sent. */
    public VerificationCodeController codeEntry;

    public PhoneCodeController(final OnboardingController parent) {
        super(parent.context);
        this.parent = parent;
        this.queue = new queues.BoundedQueue(8);
        this.component.providers.screenProvider.factory = PhoneCodeState::new;
    }

    /** The screen's state: its screen service (ControllerFactory 26), bound to this controller. */
    @Override
    public app.ui.ViewState createViewState(final app.config.Config config) {
        final mvp.Service state = (mvp.Service) createState(new payment.ControllerFactory(this, 26));
        state.attach(this);
        return state;
    }

    /** 5 (CODE_CHANGED) keeps the phone typed; 1 (RESEND_CODE) sends the code to it (or to the phone it carries). */
    @Override
    public void handleEvent(final BaseEvent event) {
        switch (((MessageType) event.action).ordinal()) {
            case 5:
                this.phone = (String) event.payload;
                return;
            case 1:
                if (event.payload != null) {
                    this.phone = (String) event.payload;
                }
                sendCode();
                return;
            default:
        }
    }

    public void sendCode() {
        final SessionManager session = sender();
        final MobileAuthRequest request = new MobileAuthRequest();
        request.phone = this.phone;
        final Bj.f_2 result = new Bj.f_2();
        session.pendingAuthRequest = request;
        session.pendingAuthResult = result;
        result.subscribe(sent -> {
            session.pendingAuthRequest = null;
            session.pendingAuthResult = null;
            showCodeEntry((MobileAuthResponse) sent);
        }, error -> {
            session.pendingAuthRequest = null;
            session.pendingAuthResult = null;
            ConnectionState refused = ConnectionState.ServerError;
            for (ConnectionState named : ConnectionState.values()) {
                if (named.name().equals(error.getMessage())) {
                    refused = named;
                }
            }
            dispatch(ControllerAction.SHOW_ERROR, refused);
        });
        session.connect2();
    }

    /**
     * Opens the code entry for the code sent, as this screen's child: the sign-in's, or, for a phone
     * the server merges into an account, the merge's (MergeVerificationController), after whose
     * merge the code signs the driver in. Its resend sends the code again.
     */
    public void showCodeEntry(final MobileAuthResponse sent) {
        if (this.codeEntry != null) {
            this.codeEntry.finish();
        }
        final VerificationCodeController entry;
        if (sent.merge) {
            final MergeVerificationController merge = new MergeVerificationController(this.context, Transition.RIGHT_TO_LEFT, sent.sessionId,
                    new VerificationTarget(ContactType.PHONE, this.phone), SignInCodeController.codeSent(sent));
            merge.component.providers.dialogProvider.factory = IdentityCodeState::new;
            merge.closed.subscribe(() -> {
                if (merge.accountResult == VerificationError.UPDATED) {
                    SignInCodeController.check(sender(), sent.sessionId, merge.target.address, merge.verificationCode, () -> { },
                            refused -> dispatch(ControllerAction.SHOW_ERROR, refused));
                }
            });
            entry = merge;
        } else {
            entry = new SignInCodeController(this, sent);
        }
        entry.resendSubject.subscribe(resend -> sendCode());
        this.codeEntry = entry;
        this.runner.createTask(this, () -> entry, code -> ((Navigator) this.owner.router).open(IdentityCodeActivity.class, (int) code, this.parent.textDirection)).subscribe();
    }

    /** Signed in: the code entry closes with this screen. */
    @Override
    public void finish() {
        if (this.codeEntry != null) {
            this.codeEntry.finish();
        }
        super.finish();
    }
}
