package com.lanviren.taxi.android.presentation.view;

import base.BaseScreenActivity;

/**
 * The screen where a document's expiration date is entered.
 */
public class ExpirationDateActivity extends BaseScreenActivity {
}
