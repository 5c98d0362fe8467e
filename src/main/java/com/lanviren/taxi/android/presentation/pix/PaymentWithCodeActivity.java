package com.lanviren.taxi.android.presentation.pix;

import android.os.Bundle;

import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;

/**
 * The screen that shows the code a wallet top-up is paid with (a Pix or Fawry code), with the
 * method and the amount.
 */
public class PaymentWithCodeActivity extends BaseScreenActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_with_code_screen);
    }
}
