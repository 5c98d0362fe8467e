package com.lanviren.taxi.android.presentation.flocash;

import android.os.Bundle;

import app.ui3.ScreenContract;
import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import lazies.Lazies;
import lazy.LazyHolder;
import ui.binding.HtmlTextBinding;

/**
 * The screen of a Flocash payment: its title, and its page (the payment's instructions), shown as
 * HTML text.
 */
public class FlocashPaymentActivity extends BaseScreenActivity implements ScreenContract {
    public final LazyHolder<HtmlTextBinding> htmlText = Lazies.create(() -> new HtmlTextBinding(this, R.id.flocash_html_text));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flocash_payment_screen);
    }
}
