package app.host;

/**
 * The host that request details are attached to: the pay-gate request whose fields they keep.
 */
public interface Host {
}
