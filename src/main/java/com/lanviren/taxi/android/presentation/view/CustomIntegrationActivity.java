package com.lanviren.taxi.android.presentation.view;

import base.BaseScreenActivity;

/**
 * The screen of a custom payment integration.
 */
public class CustomIntegrationActivity extends BaseScreenActivity {
}
