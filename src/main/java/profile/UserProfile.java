package profile;

/**
 * The signed-in user's profile; label is the name shown for it.
 */
public final class UserProfile {
    public final String label;

    public UserProfile(String label) {
        this.label = label;
    }

    /** A profile read from a Me request: its name is the label. */
    public UserProfile(String id, String firstName, String middleName, String lastName, String name, android.net.Uri link, android.net.Uri picture) {
        this(name);
    }
}
