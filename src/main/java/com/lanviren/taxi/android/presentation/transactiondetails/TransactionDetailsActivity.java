/*
 * Binds the transaction details screen: onCreate passes its layout to Checks.setScreenContent, and
 * four LazyHolder fields each wrap a lambda that builds a binding from this activity and a view id
 * of that layout.
 */
package com.lanviren.taxi.android.presentation.transactiondetails;

import android.os.Bundle;

import app.driver.actions.SubscriptionInfo;

import base.BaseScreenActivity;

import com.lanviren.taxi.driver.R;

import content.Checks;

import details.DetailsView;

import lazies.Lazies;
import lazy.LazyHolder;

import transactions.TransactionDetailsView;

import ui.binding.ButtonView;

/**
 * The screen with the details of one transaction: its summary, its details text and two buttons.
 */
public class TransactionDetailsActivity extends BaseScreenActivity implements TransactionDetailsView {
    public final LazyHolder primaryButton = Lazies.create(() -> new ButtonView(this, R.id.transaction_details_primary));
    /**
     * The summary block is a SubscriptionInfo, the type the info blocks of the feedback topics and
     * get-in-touch screens also use, while the details text has its own DetailsView.
     */
    public final LazyHolder subscriptionInfo = Lazies.create(() -> new SubscriptionInfo(this, R.id.transaction_details_info));
    public final LazyHolder detailsView = Lazies.create(() -> new DetailsView(this, R.id.transaction_details_text));
    public final LazyHolder secondaryButton = Lazies.create(() -> new ButtonView(this, R.id.transaction_details_secondary));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Checks.setScreenContent(this, R.layout.transaction_details_screen);
    }
}
