package accounts;

/**
 * The profile the driver picked to sign up with.
 */
public final class ProfileChoice {
    public final Object profile;

    public ProfileChoice(Object profile) {
        this.profile = profile;
    }
}
