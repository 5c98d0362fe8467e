package com.lanviren.taxi.android.presentation

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.driver.actions.LadderView
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import ui.binding.ServiceSettings
import ui.binding.TextBinding

/**
 * The screen with the list of the driver's transactions: its title, the list, the filters above
 * it and the refresh indicator. Each binding is built on first use, on the main thread only.
 */
open class TransactionsActivity : BaseScreenActivity() {
    @JvmField
    val transactionsListDelegate: Lazy<RecyclerView> = lazy { findViewById<RecyclerView>(R.id.transactions_list) }

    @JvmField
    val titleText: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { TextBinding(this, R.id.transactions_title) }

    @JvmField
    val transactionsList: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { LadderView(findViewById(R.id.transactions_list)) }

    @JvmField
    val filterView: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { LadderView(findViewById(R.id.transactions_filters)) }

    @JvmField
    val refreshView: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { ServiceSettings(this, R.id.transactions_refresh) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.transactions_screen)
    }
}
