package profile;

/**
 * The signed-in user's profile; label is the name shown for it.
 */
public final class UserProfile {
    public final String label;

    public UserProfile(String label) {
        this.label = label;
    }
}
