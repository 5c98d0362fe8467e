package com.lanviren.taxi.android.presentation.pix

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import ui.binding.TextBinding

/**
 * The screen with the details of a Pix payment and the list of its key types; it shows the Pix
 * account's key.
 */
open class PixDetailsActivity : BaseScreenActivity() {
    @JvmField
    val keyTypeListViewDelegate: Lazy<RecyclerView> = lazy { RecyclerView(this) }

    @JvmField
    val keyText: Lazy<TextBinding> = lazy { TextBinding(this, R.id.pix_details_key) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pix_details_screen)
    }
}
