package com.lanviren.taxi.android.presentation.creditcards;

import android.os.Bundle;

import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;

/**
 * The screen listing the driver's saved credit cards: the list, the swipe hint, the progress and
 * the add button.
 */
public class CreditCardsActivity extends BaseScreenActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_cards_screen);
    }
}
