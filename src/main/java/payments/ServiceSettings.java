package payments;

/** The service settings the server sends the session. */
public interface ServiceSettings {
}
