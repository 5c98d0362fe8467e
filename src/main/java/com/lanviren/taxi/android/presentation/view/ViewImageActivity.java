package com.lanviren.taxi.android.presentation.view;

import base.BaseScreenActivity;

/**
 * The screen that shows an image full size.
 */
public class ViewImageActivity extends BaseScreenActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content.Checks.setScreenContent(this, com.lanviren.taxi.driver.R.layout.view_image_screen);
    }
}
