package app.ui2;

import android.view.View;
import kotlin.Lazy;
import kotlin.LazyKt;
import uicontract.VisibilityControl;

/**
 * A view shown by an adapter, with the controller that is turned off while it animates away.
 */
public final class Holder {
    public final View view;
    public final HolderAdapter adapter;
    public final VisibilityControl controller;
    public final Lazy<ViewDetacher> detacher = LazyKt.lazy(ViewDetacher::new);

    public Holder(View view, HolderAdapter adapter, VisibilityControl controller) {
        this.view = view;
        this.adapter = adapter;
        this.controller = controller;
    }
}
