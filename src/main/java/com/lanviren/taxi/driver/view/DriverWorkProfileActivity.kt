package com.lanviren.taxi.driver.view

import content.Checks
import workprofile.WorkProfileView
import android.os.Bundle
import com.lanviren.taxi.driver.R
import app.driver.ui3.BaseLoadingFragment
import app.driver.ui3.DriverWorkProfileViewFactory

class DriverWorkProfileActivity : BaseLoadingFragment(), WorkProfileView {
    /**
     * Views are created lazily by the factory from the index, and nothing is built until first
     * read. NONE skips synchronization, so access them on one thread.
     */
    private val workProfileViewModel by lazy(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 0))
    private val workProfileNameView by lazy(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 1))
    private val workProfileHoursView by lazy(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 2))
    private val workProfileRatesView by lazy(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 3))
    private val workProfileSaveView by lazy(LazyThreadSafetyMode.NONE, DriverWorkProfileViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.driver_work_profile_fragment)
    }
}
