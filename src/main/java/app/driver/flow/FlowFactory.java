/*
 * Builds a FlowStep from six providers: each call to get asks every provider for its current
 * value, casts it to the type FlowStep's constructor expects and passes them in a fixed order. The
 * providers are set once in the constructor and never replaced.
 */
package app.driver.flow;

import app.client.ApiClient;
import app.client.ApiClientFactory;
import app.client.ClientStore;
import app.client.ClientStoreFactory;

import app.factories.SessionRepositoryFactory;

import app.session.SessionRepository;
import app.session.SessionSettings;

import app.tracking.Tracker;

import app.di.Provider2;
import app.di.Provider3;

import kotlin.coroutines.CoroutineContext;

public final class FlowFactory implements Provider2 {
    public final Provider3 clientProvider;

    public final Provider3 repositoryProvider;
    public final Provider3 storeProvider;
    public final Provider3 settingsProvider;

    public final Provider3 trackerProvider;

    public final Provider3 contextProvider;

    /**
     * The first three arguments are concrete factories but are stored only as Provider3, so get
     * treats all six alike.
     */
    public FlowFactory(ApiClientFactory clientFactory, SessionRepositoryFactory repositoryFactory, ClientStoreFactory storeFactory, Provider3 settingsProvider, Provider3 trackerProvider, Provider3 contextProvider) {
        this.clientProvider = clientFactory;
        this.repositoryProvider = repositoryFactory;
        this.storeProvider = storeFactory;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Returns a new FlowStep on every call; a provider that yields the wrong type fails here with
     * ClassCastException before any FlowStep is built.
     */
    @Override
    public final Object get() {
        ApiClient client = (ApiClient) this.clientProvider.get();
        SessionRepository repository = (SessionRepository) this.repositoryProvider.get();
        ClientStore store = (ClientStore) this.storeProvider.get();
        SessionSettings settings = (SessionSettings) this.settingsProvider.get();
        Tracker tracker = (Tracker) this.trackerProvider.get();
        CoroutineContext context = (CoroutineContext) this.contextProvider.get();
        return new FlowStep(client, repository, store, settings, tracker, context);
    }
}
