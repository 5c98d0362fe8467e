package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import content.Checks
import ui.binding.DeferredValueBinding

/**
 * The screen listing the driver's documents.
 */
open class DocumentsActivity : BaseScreenActivity() {
    /** Where a picked document goes, made when first used. */
    val documentBinding: Lazy<DeferredValueBinding> = lazy { DeferredValueBinding() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.documents_screen)
    }
}
