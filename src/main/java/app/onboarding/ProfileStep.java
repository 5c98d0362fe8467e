/*
 * Chooses the active driver profile from the session's profile list. canSkip passes when the list
 * is empty; subscribe either selects the only profile directly or runs a selection task; and
 * selectProfile stores the choice in the session and completes the step. The loaded, saved and
 * editing flags track progress, and the loaded flag is passed into the selection task.
 */
package app.onboarding;

import payments.ChatId;
import app.payments.ProfileEntry;
import payments.ProfileList;

import app.presenter.TaskRunnable;

import app.screen.factory.ProfileSelectionSupplier;

import session.SessionManager;

import java.util.Objects;

import app.signin.flow.ProfileCallback2;
import app.signin.flow.ProfileConsumer;
import app.signin.flow.SignInStep;

/**
 * Step that selects the driver's profile.
 */
public final class ProfileStep extends SignInStep {

    public boolean profileLoaded;

    public boolean profileSaved;

    public boolean profileEditing;

    /**
     * Constructor
     * @param onboardingController - the main app controller.
     */
    public ProfileStep(final OnboardingController onboardingController) {
        super(onboardingController);
    }

    @Override
    public final String getStepName() {
        return "ProfileStep";
    }

    @Override
    final public void onResume() {
        profileEditing = false;

    }

    @Override
    final public void onStart() {
        profileLoaded = true;
    }

    @Override
    final public void onPause() {
    }

    @Override
    final public boolean canSkip() {
        boolean skip = false;
        final ProfileList list = getSession().profiles;
        if (list != null) {
            // A null list does not allow skipping; only an existing, empty one does.
            skip = list.size() == 0;
        }
        if (skip) {
            // Skipping clears the saved and editing flags.
            profileSaved = false;
            profileEditing = false;
        }
        return skip;
    }

    @Override
    final public void subscribe() {
        final SessionManager session = getSession();

        if (!canRun()) {
            return;
        }

        // Without a profile list, nothing starts.
        if (session.profiles != null) {
            ProfileEntry chosen = null;
            final ProfileList profileList = getSession().profiles;
            if (profileList.size() == 1) {
                chosen = (ProfileEntry) profileList.items.get(0);
            }
            if (chosen != null) {
                // A single profile that needs no explicit selection and is not already active is
                // chosen at once, without the task. If that profile is already active, the task
                // still runs.
                if (!session.profiles.selectionRequired) {
                    if (!Objects.equals(chosen.profileId, session.activeProfileId)) {
                        profileEditing = false;
                        selectProfile(chosen.profileId);
                        return;
                    }
                }
            }
            // The current loaded flag goes into the selection supplier.
            createTask(new ProfileSelectionSupplier(3, this, profileLoaded), new ProfileConsumer(this, 1))
                    .subscribe(
                            new ProfileCallback2(this, 0),
                            new ProfileCallback2(this, 1),
                            new TaskRunnable(this, 28));
        }

    }

    /**
     * Selects a profile and updates settings
     * @param profileId - profile ID to select
     */
    final public void selectProfile(final ChatId profileId) {
        profileSaved = true;
        final SessionManager session = getSession();
        if (profileId == null) {
            throw new IllegalArgumentException("profileId");
        }
        session.profileId = (profileId);
        // The cached profile and server settings are cleared, so only the new id is set when the
        // session is saved.
        session.profile = (null);
        session.serverSettings = (null);
        session.saveProfile();
        // Completing the step moves the chain on past it.
        complete();
    }

}
