/*
 * Result handlers for MergeVerificationController's two requests, chosen by index. Index 0 handles
 * a merge VerificationResult, 2 handles the ProfileResult of a code submit, and 1 handles a merge
 * failure. Any other index, such as the 3 passed for code-submit errors, logs the Throwable. Each
 * path ends either by posting an action or by refreshing with a chosen transition.
 */
package app.signin.flow;

import actions.ActionRequest;
import actions.ControllerAction;
import actions.ProfileConflictData;
import actions.ProfileErrorData;
import app.model2.VerificationError;
import app.model2.VerificationResult;
import commonutil.TextUtils2;
import payments.ProfileConflict;
import payments.ProfileResult;
import payments.ProfileStatus;
import verification.VerificationTarget;

public final class MergeResultConsumer implements ej.f_2 {
    public final int index;
    public final MergeVerificationController owner;

    public MergeResultConsumer(final MergeVerificationController owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.index) {
            default: {
                this.owner.logger.record((Throwable) o);
                this.owner.setTransitionDirection(false);
                this.owner.refresh();
                return;
            }
            case 0: {
                final VerificationError error = ((VerificationResult) o).error;
                // An address already owned by another account leads to a request to confirm the
                // merge, and accountResult is left unchanged.
                if (VerificationError.PHONE_IS_USED_BY_ANOTHER_ACCOUNT == error || VerificationError.EMAIL_IS_USED_BY_ANOTHER_ACCOUNT == error) {
                    this.owner.post(new ActionRequest(ControllerAction.REQUEST_CONFIRM_MERGE, null));
                    return;
                }
                this.owner.accountResult = error;
                // Only UPDATED moves forward with the enter direction; every other error uses the
                // exit direction.
                this.owner.setTransitionDirection(error == VerificationError.UPDATED);
                this.owner.refresh();
                return;
            }
            case 1: {
                this.owner.setTransitionDirection(false);
                this.owner.refresh();
                return;
            }
            case 2: {
                final ProfileResult profileResult = (ProfileResult) o;
                final VerificationTarget target = this.owner.target;
                if (ProfileStatus.SUCCEEDED == profileResult.status) {
                    this.owner.passwordRequired = profileResult.requiresPassword;
                    // With mergeAllowed, the current password is requested first; otherwise the
                    // merge is sent at once with whatever email and password fields are already
                    // stored.
                    if (this.owner.mergeAllowed) {
                        this.owner.post(new ActionRequest(ControllerAction.REQUEST_CURRENT_PASSWORD, null));
                    } else {
                        this.owner.submitMerge();
                    }
                } else if (TextUtils2.isNotEmpty(profileResult.conflicts)) {
                    // Only the first conflict in the list is reported.
                    final Object d = new ProfileConflictData(target, (ProfileConflict) profileResult.conflicts.get(0));
                    this.owner.post(new ActionRequest(ControllerAction.NOTIFY_PROFILES_CONFLICT, d));
                } else {
                    final Object d2 = new ProfileErrorData(target, profileResult.status);
                    this.owner.post(new ActionRequest(ControllerAction.SHOW_PROFILE_ERROR, d2));
                }
                return;
            }
        }
    }
}
