package statemachine;

import app.base.BaseController;
import app.settings2.SettingsToggle;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import streams.EventStream;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Builds a screen handler's event stream: streams of ready events, and the changes of the screen's
 * views bound to actions, each value made into its action's event by the mapper.
 */
public final class AddressBuilders {
    public final BaseController owner;
    public final BiFunction<Object, Object, Object> eventMapper;
    public final List<Observable<Object>> sources = new ArrayList<>();

    public AddressBuilders(BaseController owner, BiFunction eventMapper) {
        this.owner = owner;
        this.eventMapper = eventMapper;
    }

    /** A stream whose values are events already. */
    public void add(ObservableSource source) {
        sources.add(Observable.wrap((ObservableSource<Object>) source));
    }

    /** Each switch of the toggle becomes the action's event. */
    public void bind(SettingsToggle toggle, Enum action) {
        bindMapped(toggle.changes, action, value -> value);
    }

    /** Each value of the source, mapped, becomes the action's event. */
    public void bindMapped(ObservableSource source, Enum action, Function mapper) {
        sources.add(Observable.wrap((ObservableSource<Object>) source)
                .map(value -> eventMapper.apply(action, mapper.apply(value))));
    }

    public EventStream build() {
        Observable<Object> merged = Observable.merge(sources);
        return new EventStream() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                merged.subscribe(observer);
            }
        };
    }
}
