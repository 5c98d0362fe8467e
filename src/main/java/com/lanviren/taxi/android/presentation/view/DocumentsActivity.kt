/*
 * Binds the documents screen: onCreate passes its layout to Checks.setScreenContent, and the
 * holders build two buttons, two component views, the document list and a DeferredValueBinding for
 * a picked document.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import content.Checks
import ui.binding.DeferredValueBinding
import androidx.recyclerview.widget.RecyclerView
import app.driver.actions.LadderView
import documents.DocumentsView
import lazies.Lazies
import ui.binding.ButtonView
import views.ComponentView

/**
 * The screen listing the driver's documents.
 */
open class DocumentsActivity : BaseScreenActivity(), DocumentsView {
    /** Where a picked document goes, made when first used. */
    val documentBinding: Lazy<DeferredValueBinding> = lazy { DeferredValueBinding() }

    /** The screen's views as its presenter reads them; the deferred value is documentBinding's. */
    @JvmField val primaryButton = Lazies.create { ButtonView(this, R.id.documents_primary_button) }
    @JvmField val secondaryButton = Lazies.create { ButtonView(this, R.id.documents_secondary_button) }
    /**
     * The list id is looked up as a RecyclerView, the view this LadderView is built on.
     */
    @JvmField val ladderView = Lazies.create { LadderView(findViewById<RecyclerView>(R.id.documents_list)) }
    @JvmField val primaryComponentView = Lazies.create { ComponentView(this, R.id.documents_primary_component) }
    @JvmField val secondaryComponentView = Lazies.create { ComponentView(this, R.id.documents_secondary_component) }
    /**
     * Reads documentBinding's value, and since Kotlin's lazy keeps the first value it builds, this
     * holder and documentBinding give the same DeferredValueBinding instance.
     */
    @JvmField val deferredValueBinding = Lazies.create { documentBinding.value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.documents_screen)
    }
}
