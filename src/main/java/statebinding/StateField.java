package statebinding;

import java.util.function.Function;

import app.request.Request2;
import subjects.OrderList;

/**
 * Binding of a field or button of a screen state; each tap on it comes out of clicks as a signal.
 */
public class StateField extends StatePanel {
    public final OrderList clicks = new OrderList();

    public StateField() {
        this(null, null);
    }

    public StateField(Object owner, Function extractor) {
        super(owner, extractor);
        super.clicks.subscribe(click -> clicks.onNext(Request2.INSTANCE));
    }
}
