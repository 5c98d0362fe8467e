/*
 * Verification-code screen that, once the code is accepted, can merge the address into an existing
 * profile. submitCode sends a SubmitRequest whose ProfileResult goes to MergeResultConsumer index
 * 2. Depending on that result and on later view events, submitMerge sends a MergeRequest, or a
 * PasswordMergeRequest once a password event has arrived. The fields mergeEmail, mergePassword,
 * passwordEntered and passwordRequired carry this exchange between event calls and submitMerge.
 */
package app.signin.flow;

import actions.ActionRequest;
import actions.ControllerAction;
import app.core.AppContext;
import app.messaging4.QueuedSender;
import app.model2.VerificationError;
import callbacks.LogError;
import common.BaseEvent;
import payments.MergeRequest;
import payments.PasswordMergeRequest;
import payments.SubmitRequest;
import navigation.Transition;
import typedmessages.MessageType;
import verification.VerificationData;
import verification.VerificationTarget;

public final class MergeVerificationController extends VerificationCodeController {
    /**
     * Read from the sender's settings once, at construction; later changes to that setting are not
     * seen here.
     */
    public final boolean mergeAllowed;
    public String mergeEmail;
    public String mergePassword;
    public boolean passwordEntered;
    public boolean passwordRequired;
    public cj.c_2 mergeSubscription;
    public cj.c_2 submitSubscription;
    /**
     * Set by MergeResultConsumer for every merge result except the two address-in-use errors.
     */
    public VerificationError accountResult;

    public MergeVerificationController(final AppContext owner, final Transition dir, final String s, final VerificationTarget verificationTarget, final VerificationData verificationData) {
        super(owner, dir, s, verificationTarget, verificationData);
        this.mergeAllowed = this.sender().settings.enabled;
    }

    @Override
    public final void handleEvent(final BaseEvent m) {
        final BaseEvent typedMessage = m;
        final Enum type = typedMessage.action;
        final Object payload = typedMessage.payload;
        switch (((MessageType) type).ordinal()) {
            case 6: {
                this.mergeEmail = (String) payload;
                // When a password is required, the merge waits for confirmation; otherwise the
                // merge request goes out with the email just stored.
                if (this.passwordRequired) {
                    this.post(new ActionRequest(ControllerAction.REQUEST_CONFIRM_MERGE, this.target));
                    return;
                }
                this.submitMerge();
                return;
            }
            case 8: {
                // From this point submitMerge builds a PasswordMergeRequest, so the value from the
                // later password event is included.
                this.passwordEntered = true;
                if (this.passwordRequired) {
                    this.post(new ActionRequest(ControllerAction.REQUEST_MERGE_PASSWORD, null));
                    return;
                }
                this.submitMerge();
                return;
            }
            case 7: {
                this.mergePassword = (String) payload;
                this.submitMerge();
                return;
            }
            default: {
                super.handleEvent(m);
            }
        }
    }

    @Override
    public final void submitCode(final String code) {
        a.a_2.g(this.mergeSubscription);
        final QueuedSender sender = this.sender();
        final SubmitRequest request = new SubmitRequest();
        request.contactType = this.target.contactType;
        request.address = this.target.address;
        request.code = code;
        final bj.t_2 requestSingle = sender.requestSingle(request);
        // Loading is switched on before the request is sent; DisableInputRunnable index 1,
        // attached to the request, switches it back off, and MergeResultConsumer 2 and 3 receive
        // the result and the error.
        this.setLoading(true);
        this.mergeSubscription = y3.m_2.E(new pj.f_2(requestSingle, new DisableInputRunnable(this, 1), 0)).k(new MergeResultConsumer(this, 2), new MergeResultConsumer(this, 3));
    }

    public final void submitMerge() {
        a.a_2.g(this.submitSubscription);
        bj.t_2 requestSingle;
        // passwordEntered selects the request type; the password variant copies every field of a
        // MergeRequest and adds mergePassword.
        if (this.passwordEntered) {
            final MergeRequest mergeRequest = new MergeRequest(this.target.contactType, this.target.address);
            mergeRequest.code = this.verificationCode;
            mergeRequest.email = this.mergeEmail;
            final PasswordMergeRequest passwordMergeRequest = new PasswordMergeRequest();
            passwordMergeRequest.contactType = mergeRequest.contactType;
            passwordMergeRequest.address = mergeRequest.address;
            passwordMergeRequest.code = mergeRequest.code;
            passwordMergeRequest.email = mergeRequest.email;
            passwordMergeRequest.password = this.mergePassword;
            requestSingle = this.sender().requestSingle(passwordMergeRequest);
        } else {
            final MergeRequest mergeRequest = new MergeRequest(this.target.contactType, this.target.address);
            mergeRequest.code = this.verificationCode;
            mergeRequest.email = this.mergeEmail;
            requestSingle = this.sender().requestSingle(mergeRequest);
        }
        this.setLoading(true);
        final bj.t_2 withProgress = y3.m_2.E(new pj.f_2(requestSingle, new DisableInputRunnable(this, 0), 0));
        // Results go to MergeResultConsumer 0 and failures to 1, with LogError index 26 attached
        // to the request chain.
        this.submitSubscription = y3.m_2.E(new pj.g_2(withProgress, new LogError(this.logger, 26), 0)).k(new MergeResultConsumer(this, 0), new MergeResultConsumer(this, 1));
    }
}
