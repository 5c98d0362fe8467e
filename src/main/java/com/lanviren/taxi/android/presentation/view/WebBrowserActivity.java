package com.lanviren.taxi.android.presentation.view;

import base.BaseScreenActivity;

/**
 * The in-app web browser screen.
 */
public class WebBrowserActivity extends BaseScreenActivity {
}
