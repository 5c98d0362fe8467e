package app.commands;

/**
 * A ProfileCommand command for its view, with its value: the profile edit screen's state message
 * (PayloadEvent15).
 */
public final class ProfileUpdate extends PayloadEvent15 {
    public ProfileUpdate(ProfileCommand command, Object payload) {
        super(command, payload);
    }
}
