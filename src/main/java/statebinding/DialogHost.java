package statebinding;

import java.util.function.Function;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The dialogs of a screen state; the events their buttons supply come out of events.
 */
public class DialogHost extends app.ui.fields.DialogHost {
    public final PublishSubject<Object> events = results;

    public DialogHost(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
