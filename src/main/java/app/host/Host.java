package app.host;

/**
 * The host that request details are attached to.
 */
public final class Host {
}
