package app.host;

/**
 * The host that request details are attached to.
 */
public final class Host {
 * What a holder is built for: the request whose fields it keeps.
 */
public interface Host {
}
