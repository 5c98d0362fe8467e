package com.lanviren.taxi.android.presentation.view;

import base.BaseScreenActivity;

/**
 * The in-app web browser screen.
 */
public class WebBrowserActivity extends BaseScreenActivity {
    /** The screen's view, made on first read. */
    public final kotlin.Lazy<Object> presenter = kotlin.LazyKt.lazy(new app.identity.ui.DispatchingSupplier(this, 1));
}
