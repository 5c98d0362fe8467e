package com.lanviren.taxi.android.presentation.creditcards;

import android.os.Bundle;

import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;

/**
 * The screen where the driver adds a credit card: the card form.
 */
public class AddCreditCardActivity extends BaseScreenActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_form_screen);
    }
}
