package com.lanviren.taxi.android.presentation.pix

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions2.LambdaDispatcher
import app.driver.actions.LadderView
import app.ui2.LayoutViewFactory
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import ui.binding.TextBinding

/**
 * The screen with the details of a Pix payment and the list of its key types; it shows the Pix
 * account's key and the kinds of key it takes, a row each (LambdaDispatcher 16 makes the rows).
 */
open class PixDetailsActivity : BaseScreenActivity() {
    @JvmField
    val keyTypeListViewDelegate: Lazy<RecyclerView> = lazy { findViewById<RecyclerView>(R.id.pix_details_key_types) }

    @JvmField
    val keyText: Lazy<TextBinding> = lazy { TextBinding(this, R.id.pix_details_key) }

    @JvmField
    val keyTypes: Lazy<LadderView> = lazy {
        LadderView(keyTypeListViewDelegate.value, LayoutViewFactory(R.layout.pix_key_type_row, 0, LambdaDispatcher(this, 16)), LinearLayoutManager(this), true, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pix_details_screen)
    }
}
