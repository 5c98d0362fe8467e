package com.lanviren.taxi.android.presentation.pix;

import base.BaseScreenActivity;

/**
 * The screen that shows the code a wallet top-up is paid with (a Pix or Fawry code).
 */
public class PaymentWithCodeActivity extends BaseScreenActivity {
}
