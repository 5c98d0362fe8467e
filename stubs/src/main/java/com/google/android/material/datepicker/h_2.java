// Stand-in for a material datepicker internal (shrunk name): the popup holder whose b is the content it shows; o makes a picker of a JSON value, showing it; under the same shrunk name, the kind-selected object built over a holder (h_2(holder, kind), whose b is that holder too: kind 27 holds a repository).
package com.google.android.material.datepicker;

public class h_2 {
    public Object b;
    public Object holder;
    public int kind;

    public h_2() {
    }

    public h_2(Object holder, int kind) {
        this.holder = holder;
        this.b = holder;
        this.kind = kind;
    }

    public Object o(Object value) {
        if (value == null) {
            return null;
        }
        h_2 picker = new h_2();
        picker.b = value;
        return picker;
    }
}
