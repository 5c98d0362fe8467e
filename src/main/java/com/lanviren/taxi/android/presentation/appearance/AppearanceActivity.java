package com.lanviren.taxi.android.presentation.appearance;

import base.BaseScreenActivity;

/**
 * The app appearance (theme) settings screen.
 */
public class AppearanceActivity extends BaseScreenActivity {
}
