// Stand-in for a material datepicker internal (shrunk name): the popup holder whose b is the content it shows; o makes a picker of a JSON value, showing it.
package com.google.android.material.datepicker;

public class h_2 {
    public Object b;

    public Object o(Object value) {
        if (value == null) {
            return null;
        }
        h_2 picker = new h_2();
        picker.b = value;
        return picker;
    }
}
