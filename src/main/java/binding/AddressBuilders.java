package binding;

import app.base.BaseController;
import app.presenter.ActionFactory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import presentation.ActionSubject;

import streams.EventSource;

/**
 * Builds a controller's event stream: each source's values become events of the action it is
 * added with, made by the factory.
 */
public final class AddressBuilders {
    public final BaseController owner;
    public final ActionFactory factory;
    public final List<Observable<Object>> sources = new ArrayList<>();

    public AddressBuilders(BaseController owner, ActionFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public void add(ObservableSource<?> source, Enum action) {
        sources.add(Observable.wrap(source).map(value -> factory.apply(action, value)));
    }

    public void bindTo(ActionSubject subject, Enum action) {
        add(subject.triggers, action);
    }

    public EventSource build() {
        return new EventSource(Observable.merge(sources));
    }
}
