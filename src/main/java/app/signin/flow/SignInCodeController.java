package app.signin.flow;

import actions.ControllerAction;
import actions.SetCodeData;
import app.model2.VerificationError;
import model.EntityId;
import model.MobileAuthCheckRequest;
import model.MobileAuthCheckResponse;
import model.MobileAuthResponse;
import navigation.Transition;
import payments.ContactType;
import payments.SendStatus;
import session.AppInfoFilter;
import session.SessionManager;
import verification.VerificationData;
import verification.VerificationTarget;

/**
 * The code entry of the phone sign-in (IdentityCodeActivity): the typed code goes to the server as
 * the session's pending mobile sign-in check. A code the server accepts gives the session its user
 * (with the account and installation), and the session signs in; a refused one is shown as its VerificationError, the code is cleared
 * and the driver may type it again.
 */
public final class SignInCodeController extends VerificationCodeController {

    public SignInCodeController(final PhoneCodeController phoneScreen, final MobileAuthResponse sent) {
        super(phoneScreen.context, Transition.RIGHT_TO_LEFT, sent.sessionId, new VerificationTarget(ContactType.PHONE, phoneScreen.phone), codeSent(sent));
        this.component.providers.dialogProvider.factory = IdentityCodeState::new;
    }

    /** The code the server sent for the sign-in (now, or before and still valid). */
    static VerificationData codeSent(final MobileAuthResponse sent) {
        final VerificationData data = new VerificationData();
        data.status = sent.alreadySent ? SendStatus.ALREADY_SENT : SendStatus.SENT;
        data.deliveryChannelType = sent.deliveryChannelType;
        data.codeLength = sent.codeLength;
        data.expiresAt = sent.expiresAt;
        return data;
    }

    @Override
    public void submitCode(final String code) {
        check(sender(), this.sessionId, this.target.address, code, () -> setLoading(false), refused -> {
            setLoading(false);
            this.verificationCode = null;
            dispatch(ControllerAction.SET_CODE, new SetCodeData(null, this.codeLength));
            dispatch(ControllerAction.SHOW_ERROR, refused);
        });
    }

    /**
     * Sends the code typed for the phone's sign-in as the session's pending check: accepted, the
     * session takes the user it gives (with the account and installation) and signs in; refused,
     * refused hears why.
     */
    static void check(final SessionManager session, final String sessionId, final String phone, final String code,
                      final Runnable accepted, final java.util.function.Consumer<VerificationError> refused) {
        final MobileAuthCheckRequest request = new MobileAuthCheckRequest();
        request.sessionId = sessionId;
        request.phone = phone;
        request.code = code;
        final Bj.f_2 result = new Bj.f_2();
        session.pendingCheckRequest = request;
        session.pendingCheckResult = result;
        result.subscribe(checked -> {
            session.pendingCheckRequest = null;
            session.pendingCheckResult = null;
            accepted.run();
            session.userId = (EntityId) new AppInfoFilter(0).apply(checked);
            session.accountId = ((MobileAuthCheckResponse) checked).accountId;
            session.installId = ((MobileAuthCheckResponse) checked).installId;
            session.connect2();
        }, error -> {
            session.pendingCheckRequest = null;
            session.pendingCheckResult = null;
            VerificationError named = VerificationError.REQUEST_FAILED;
            for (VerificationError known : VerificationError.values()) {
                if (known.name().equals(error.getMessage())) {
                    named = known;
                }
            }
            refused.accept(named);
        });
        session.connect2();
    }
}
