package app.settings2;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * A value the settings screen shows, and each change of it for the screen's view (empty once
 * cleared).
 */
public final class SettingsField {
    public Object value;
    public final BehaviorSubject<Optional<Object>> values = BehaviorSubject.createDefault(Optional.empty());

    public void set(Object value) {
        this.value = value;
        values.onNext(Optional.of(value));
    }

    public void clear() {
        this.value = null;
        values.onNext(Optional.empty());
    }
}
