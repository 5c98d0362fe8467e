package com.lanviren.taxi.driver.view.account;

import base.BaseScreenActivity;

/**
 * The screen with the driver's credit information.
 */
public class DriverCreditInfoActivity extends BaseScreenActivity {
}
