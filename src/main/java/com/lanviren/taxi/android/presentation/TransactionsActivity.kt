package com.lanviren.taxi.android.presentation

import androidx.recyclerview.widget.RecyclerView
import base.BaseScreenActivity

/**
 * The screen with the list of the driver's transactions.
 */
open class TransactionsActivity : BaseScreenActivity() {
    @JvmField
    val transactionsListDelegate: Lazy<RecyclerView> = lazy { RecyclerView(this) }
}
