package actions;

import payments.ProfileConflict;
import verification.VerificationTarget;

/**
 * What the merge screen shows when the contact's profile conflicts with the account: the contact
 * and the first conflict the server listed.
 */
public final class ProfileConflictData {
    public final VerificationTarget target;
    public final ProfileConflict conflict;

    public ProfileConflictData(VerificationTarget target, ProfileConflict conflict) {
        this.target = target;
        this.conflict = conflict;
    }
}
