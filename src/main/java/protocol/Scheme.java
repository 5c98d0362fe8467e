package protocol;

/**
 * The protocol a config's endpoint is reached by; HTTPS gives port 443, HTTP port 80.
 */
public enum Scheme {
    HTTP,
    HTTPS
}
