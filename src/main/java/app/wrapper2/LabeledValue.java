/*
 * BaseValue subclass constructed from another BaseValue, adding a settable label field.
 */
package app.wrapper2;

import labels.BaseValue;

public final class LabeledValue extends BaseValue {

    public String label;

    public LabeledValue(BaseValue source) {
        super(source);
    }
}
