package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import content.Checks

/**
 * The screen listing the driver's documents.
 */
open class DocumentsActivity : BaseScreenActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.documents_screen)
    }
}
