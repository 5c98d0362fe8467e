/*
 * The constructor forwards each ItemDetail from the hub's detailSource into detailStates through
 * SubjectForwarder kind 1. The observer is handed to a new LifetimeScope(16, 0) through track.
 */
package app.streams;

import app.dispatch6.ErrorCallback;
import app.lifetime.LifetimeScope;
import app.repository.Repository;
import app.rx.core.Stream;
import app.rx.internal.Callbacks;
import app.rx.observers.CallbackObserver;
import app.state.BooleanStates;

public final class NavigationState
{
    public final BooleanStates detailStates;
    public final Repository repository;
    
    public NavigationState(final Repository repository) {
        this.detailStates = BooleanStates.create();
        this.repository = repository;
        final Stream details = repository.store.hub.detailSource.observe();
        final SubjectForwarder subjectForwarder = new SubjectForwarder(this.detailStates, 1);
        final ErrorCallback onError = Callbacks.ON_ERROR;
        final CallbackObserver observer = new CallbackObserver(subjectForwarder, onError);
        details.subscribe(observer);
        new LifetimeScope(16, 0).track(observer);
    }
}
