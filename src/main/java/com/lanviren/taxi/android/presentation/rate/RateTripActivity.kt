package com.lanviren.taxi.android.presentation.rate

import base.BaseScreenActivity

/**
 * The screen where the driver rates the finished trip.
 */
open class RateTripActivity : BaseScreenActivity()
