package com.lanviren.taxi.driver.view;

import base.BaseScreenActivity;

/**
 * The levels' guide (the ladder's about page, ListScreenPresenter mode 0): its title and its entries.
 */
public class DriverGuideActivity extends BaseScreenActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content.Checks.setScreenContent(this, com.lanviren.taxi.driver.R.layout.driver_screen_guide);
    }
}
