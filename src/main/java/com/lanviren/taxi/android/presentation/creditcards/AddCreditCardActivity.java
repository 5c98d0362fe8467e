package com.lanviren.taxi.android.presentation.creditcards;

import base.BaseScreenActivity;

/**
 * The screen where the driver adds a credit card.
 */
public class AddCreditCardActivity extends BaseScreenActivity {
}
