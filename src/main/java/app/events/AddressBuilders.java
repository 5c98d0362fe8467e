package app.events;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import app.stream.EventStream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import state.StateView;

/**
 * Collects what the user does on a screen into one stream of events: each tap, entered value or
 * stream value becomes the event the factory builds from its action and value.
 */
public final class AddressBuilders {
    public final Object owner;
    public final BiFunction eventFactory;
    private final List<ObservableSource<Object>> sources = new ArrayList<>();

    public AddressBuilders(Object owner, BiFunction eventFactory) {
        this.owner = owner;
        this.eventFactory = eventFactory;
    }

    /** A tap on the field gives the action with no value. */
    public void onClick(StateView field, Enum action) {
        sources.add(field.clicks.map(click -> eventFactory.apply(action, null)));
    }

    /** Each value entered in the field gives the action with that value. */
    public void onChange(StateView field, Enum action) {
        sources.add(field.changes.map(value -> eventFactory.apply(action, value)));
    }

    /** Each value entered in the field gives the action with the mapped value. */
    public void onText(StateView field, Enum action, Function mapper) {
        sources.add(field.changes.map(value -> eventFactory.apply(action, mapper.apply(value))));
    }

    /** Each value of the stream gives the action with the mapped value. */
    public void onEach(ObservableSource source, Enum action, Function mapper) {
        sources.add(Observable.wrap((ObservableSource<Object>) source)
                .map(value -> eventFactory.apply(action, mapper.apply(value))));
    }

    /** A tap on the field gives the action with no value (onClick, under the name the screens bind by). */
    public void bindClick(StateView field, Enum action) {
        onClick(field, action);
    }

    /** A tap on the field gives the action with no value (onClick, under the name the driver payment screen binds by). */
    public void bindClicks(StateView field, Enum action) {
        onClick(field, action);
    }

    /** Each value entered in the field gives the action with that value. */
    public void bindInput(StateView field, Enum action) {
        onChange(field, action);
    }

    /** Each change of the switch gives the action with its new state. */
    public void bindToggle(StateView toggle, Enum action) {
        onChange(toggle, action);
    }

    /** Each value entered in the field gives the action with the mapped value. */
    public void bindText(StateView field, Enum action, Function mapper) {
        onText(field, action, mapper);
    }

    /** Each value entered in the field first runs onChange (such as clearing the field's error), then gives the action with that value. */
    public void bindText(StateView field, Enum action, Runnable onChange) {
        sources.add(field.changes.map(value -> {
            onChange.run();
            return eventFactory.apply(action, value);
        }));
    }

    /** Each text typed into the field first runs onChange (such as clearing the field's error), then gives the action with that text. */
    public void onTextChanged(StateView field, Enum action, Runnable onChange) {
        bindText(field, action, onChange);
    }

    /** The stream's values are events already (merge). */
    public void include(ObservableSource source) {
        merge(source);
    }

    /** Each value of the stream gives the action with the mapped value. */
    public void bindMapped(ObservableSource source, Enum action, Function mapper) {
        onEach(source, action, mapper);
    }

    /** Each focus change of the field gives the action with whether the field has the focus. */
    public void bindFocus(app.ui.bindings.InputField field, Enum action) {
        sources.add(field.focusChanges.map(focused -> eventFactory.apply(action, focused)));
    }

    /** A tap on a rating star gives the event the factory builds for that rating (with no action). */
    public void bindRating(StateView star, int rating) {
        sources.add(star.clicks.map(click -> eventFactory.apply(null, rating)));
    }

    /** A tap on the view gives the action with no value (onClick, under the name the payment screen binds by). */
    public void bind(StateView view, Enum action) {
        onClick(view, action);
    }

    /** Each value of the stream gives the action with the mapped value. */
    public void bindWith(ObservableSource source, Enum action, Function mapper) {
        onEach(source, action, mapper);
    }

    /** The stream's values are events already (merge). */
    public void bindAll(ObservableSource source) {
        merge(source);
    }

    /** The stream's values are events already. */
    public void merge(ObservableSource source) {
        sources.add((ObservableSource<Object>) source);
    }

    /** A tap on the view gives the action with no value (onClick, under the name the compose screen binds by). */
    public void emitOn(StateView view, Enum action) {
        onClick(view, action);
    }

    /** Each value of the stream gives the action with no value. */
    public void emitOn(ObservableSource source, Enum action) {
        sources.add(Observable.wrap((ObservableSource<Object>) source).map(value -> eventFactory.apply(action, null)));
    }

    /** Each value of the stream gives the action with the mapped value. */
    public void emitMapped(ObservableSource source, Enum action, Function mapper) {
        onEach(source, action, mapper);
    }

    /** The stream's values are events already (merge). */
    public void add(ObservableSource source) {
        merge(source);
    }

    public EventStream build() {
        Observable<Object> merged = Observable.merge(new ArrayList<>(sources));
        return new EventStream() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                merged.subscribe(observer);
            }
        };
    }
}
