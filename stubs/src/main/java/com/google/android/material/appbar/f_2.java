// Stand-in for material's AppBarLayout.Behavior.DragCallback under its shrunk name: what a bar's behavior asks whether the bar may be dragged.
package com.google.android.material.appbar;

public abstract class f_2 {
}
