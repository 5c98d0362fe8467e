package appctx;

/**
 * The context a feed's primary (port 443) requests are built in.
 */
public interface RequestContext {
}
