package com.lanviren.taxi.android.presentation.creditcards;

import base.BaseScreenActivity;

/**
 * The screen listing the driver's saved credit cards.
 */
public class CreditCardsActivity extends BaseScreenActivity {
}
