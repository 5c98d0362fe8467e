package com.lanviren.taxi.android.presentation.topup;

import android.os.Bundle;

import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;

/**
 * The screen where a top-up method's account is set up (SmartRahal, Fawry, or the mobile money
 * account form): its title, the driver's name, surname and e-mail where the form asks for them, the
 * phone's region and number, Continue, and the progress while the account is set up.
 */
public class AccountFormActivity extends BaseScreenActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_form_screen);
    }
}
