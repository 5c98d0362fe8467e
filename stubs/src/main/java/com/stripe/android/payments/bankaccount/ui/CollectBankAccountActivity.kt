// Stand-in for the Stripe bank-account collection activity (it starts the financial-connections sheet).
package com.stripe.android.payments.bankaccount.ui

import android.app.Activity

open class CollectBankAccountActivity : Activity()
