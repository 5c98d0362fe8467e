package profile;

/**
 * The profile deletion screen as its presenter sees it.
 */
public interface ProfileDeletionView {
}
