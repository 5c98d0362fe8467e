package app.scope;

import app.remoteconfig.RemoteConfig;
import app.scheduling.MainHandler;

/**
 * What a started scope hands its observers: the remote config and the main-thread handler.
 */
public class ScopeContext
{
    public final RemoteConfig remoteConfig;
    public final MainHandler mainHandler;
    /** The root the scope was started under. */
    public ScopeRoot root;

    public ScopeContext(final RemoteConfig remoteConfig, final MainHandler mainHandler) {
        this.remoteConfig = remoteConfig;
        this.mainHandler = mainHandler;
    }

    public RemoteConfig remoteConfig() {
        return this.remoteConfig;
    }

    public MainHandler mainHandler() {
        return this.mainHandler;
    }
}
