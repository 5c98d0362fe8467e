/*
 * BaseHolder subclass that passes its initial value and index straight to the parent constructor.
 */
package app.wrapper2;

import widget.BaseHolder;

public final class WrappedValue extends BaseHolder {

    public WrappedValue(Object initialValue, int index) {
        super(initialValue, index);
    }
}
