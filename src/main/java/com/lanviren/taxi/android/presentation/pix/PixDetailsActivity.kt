package com.lanviren.taxi.android.presentation.pix

import androidx.recyclerview.widget.RecyclerView
import base.BaseScreenActivity

/**
 * The screen with the details of a Pix payment and the list of its key types.
 */
open class PixDetailsActivity : BaseScreenActivity() {
    @JvmField
    val keyTypeListViewDelegate: Lazy<RecyclerView> = lazy { RecyclerView(this) }
}
