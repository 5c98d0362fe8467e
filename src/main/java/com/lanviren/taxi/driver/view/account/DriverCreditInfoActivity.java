/*
 * Hosts the credit info screen and implements CreditInfoScreen. It calls setContentView directly
 * with driver_credit_info rather than going through Checks.setScreenContent. Seven public final
 * holders come from Lazies.create. Six of their lambdas build a binding from this activity and a
 * view id. The sections lambda instead wraps the view that findViewById returns, so it depends on
 * the layout set in onCreate.
 */
package com.lanviren.taxi.driver.view.account;

import app.driver.actions.SubscriptionInfo;
import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import credit.CreditInfoScreen;
import creditviews.CreditSummaryView;
import lazies.Lazies;
import lazy.LazyHolder;
import ui.binding.ButtonView;
import ui.binding.ValueView;

/**
 * The screen with the driver's credit information: its summary, balance, limit, subscription and
 * an action button; as the wallet, also its transfer button and its sections.
 */
public class DriverCreditInfoActivity extends BaseScreenActivity implements CreditInfoScreen {
    public final LazyHolder<ButtonView> actionButton = Lazies.create(() -> new ButtonView(this, R.id.credit_action));
    public final LazyHolder<CreditSummaryView> creditSummary = Lazies.create(() -> new CreditSummaryView(this, R.id.credit_summary));
    public final LazyHolder<ValueView> balanceView = Lazies.create(() -> new ValueView(this, R.id.credit_balance));
    public final LazyHolder<ValueView> limitView = Lazies.create(() -> new ValueView(this, R.id.credit_limit));
    public final LazyHolder<SubscriptionInfo> subscriptionInfo = Lazies.create(() -> new SubscriptionInfo(this, R.id.credit_subscription));
    public final LazyHolder<ButtonView> transferButton = Lazies.create(() -> new ButtonView(this, R.id.credit_transfer));
    /**
     * Rows receives the found view itself rather than the activity and an id; if this lambda ran
     * before setContentView, findViewById would find no view.
     */
    public final LazyHolder<credit.CreditInfoState.Rows> sections = Lazies.create(() -> new credit.CreditInfoState.Rows(findViewById(R.id.credit_sections)));

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_credit_info);
    }
}
