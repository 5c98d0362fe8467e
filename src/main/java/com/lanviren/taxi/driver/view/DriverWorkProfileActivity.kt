/*
 * Shows the work profile form and sets its layout in onCreate. Five private views come from
 * DriverWorkProfileViewFactory with indices 0 to 4. Three public fields reuse indices 2, 3 and 0
 * through their own lazies, and two input bindings are made from resource ids.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import workprofile.WorkProfileView
import android.os.Bundle
import lazies.Lazies
import widgets.InputBinding
import com.lanviren.taxi.driver.R
import app.driver.ui3.BaseLoadingFragment
import app.driver.ui3.DriverWorkProfileViewFactory

class DriverWorkProfileActivity : BaseLoadingFragment(), WorkProfileView {
    private val workProfileViewModel by lazy(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 0))
    private val workProfileNameView by lazy(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 1))
    private val workProfileHoursView by lazy(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 2))
    private val workProfileRatesView by lazy(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 3))
    private val workProfileSaveView by lazy(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 4))

    /** The title, chips, button and the two inputs, as FieldExtractor reads them. */
    @JvmField val headerView = Lazies.of(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 2))
    /**
     * Like headerView and actionButtonView, this holds its own factory instance, apart from the
     * private delegate with the same index.
     */
    @JvmField val chipsView = Lazies.of(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 3))
    @JvmField val actionButtonView = Lazies.of(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 0))
    /**
     * Unlike the factory-backed fields above, these two are built directly from resource ids.
     */
    @JvmField val firstInputView = Lazies.create { InputBinding(this, R.id.work_profile_first_input) }
    @JvmField val secondInputView = Lazies.create { InputBinding(this, R.id.work_profile_second_input) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.driver_work_profile_fragment)
    }
}
