package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;

import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import content.Checks;

/**
 * The in-app web browser screen: the address of the page and the page.
 */
public class WebBrowserActivity extends BaseScreenActivity {
    /** The screen's view, made on first read. */
    public final kotlin.Lazy<Object> presenter = kotlin.LazyKt.lazy(new app.identity.ui.DispatchingSupplier(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Checks.setScreenContent(this, R.layout.web_browser_screen);
    }
}
