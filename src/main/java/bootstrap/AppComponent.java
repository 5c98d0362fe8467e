/*
 * Groups four providers, one per switchable library, fixed at construction; AppBootstrap.init()
 * builds one from its factory on the first call and gives that same instance to every later
 * caller.
 */
package bootstrap;

import app.inject.Provider3;

/**
 * The providers of the libraries a module switches on and off.
 */
public final class AppComponent {
    public final Provider3 remoteConfigClientProvider;
    public final Provider3 crashReporterProvider;
    public final Provider3 featureTogglesProvider;
    public final Provider3 bundledStoreProvider;

    /**
     * Each provider is stored as passed, with no check, so a null argument stays null in its
     * field.
     */
    public AppComponent(Provider3 remoteConfigClientProvider, Provider3 crashReporterProvider,
                        Provider3 featureTogglesProvider, Provider3 bundledStoreProvider) {
        this.remoteConfigClientProvider = remoteConfigClientProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.bundledStoreProvider = bundledStoreProvider;
    }
}
