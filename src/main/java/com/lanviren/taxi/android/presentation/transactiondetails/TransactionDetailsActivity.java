package com.lanviren.taxi.android.presentation.transactiondetails;

import base.BaseScreenActivity;

/**
 * The screen with the details of one transaction.
 */
public class TransactionDetailsActivity extends BaseScreenActivity {
}
