package payments;

/**
 * The settings the server gives this client for its legal and help pages: the terms-and-conditions
 * address (blank when the server gives none).
 */
public class ClientOrder {
    public String termsUrl;
    /** Whether a verified contact may be merged into an account. */
    public boolean enabled;
}
