package com.lanviren.taxi.android.presentation.view;

import base.BaseScreenActivity;

/**
 * The screen that shows an image full size.
 */
public class ViewImageActivity extends BaseScreenActivity {
}
