// Stand-in for a material datepicker internal (shrunk name): the popup holder whose b is the content it shows.
package com.google.android.material.datepicker;

public class h_2 {
    public Object b;
}
