package actions;

import payments.ProfileStatus;
import verification.VerificationTarget;

/**
 * What the merge screen shows when the profile check failed: the contact and the status it failed
 * with.
 */
public final class ProfileErrorData {
    public final VerificationTarget target;
    public final ProfileStatus status;

    public ProfileErrorData(VerificationTarget target, ProfileStatus status) {
        this.target = target;
        this.status = status;
    }
}
