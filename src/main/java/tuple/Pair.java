package tuple;

import app.text.LabeledValue;

/**
 * A name and its value, such as one http header.
 */
public final class Pair extends LabeledValue {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
