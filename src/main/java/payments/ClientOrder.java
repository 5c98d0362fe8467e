package payments;

/**
 * The settings the server gives this client for its legal and help pages: the terms-and-conditions
 * address (blank when the server gives none) and the support's phone and e-mail the get-in-touch
 * page shows.
 */
public class ClientOrder {
    public String termsUrl;
    /** Whether a verified contact may be merged into an account. */
    public boolean enabled;
    public String supportPhone;
    public String supportEmail;
}
