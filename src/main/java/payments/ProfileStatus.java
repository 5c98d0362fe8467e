package payments;

/**
 * How the check of a verified contact's profile came out: it succeeded, or the contact's profile
 * cannot be merged.
 */
public enum ProfileStatus {
    SUCCEEDED,
    FAILED
}
