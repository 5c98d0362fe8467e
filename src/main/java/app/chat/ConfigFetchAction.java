package app.chat;

import app.remoteconfig.RemoteConfig;

/**
 * Kind 2 fetches the remote config and activates what it brings.
 */
public final class ConfigFetchAction implements ej.a_2
{
    public final RemoteConfig remoteConfig;
    public final int kind;

    public ConfigFetchAction(final RemoteConfig remoteConfig, final int kind) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.remoteConfig.fetchAndActivate();
    }
}
