package com.lanviren.taxi.android.presentation.view

import base.BaseScreenActivity

/**
 * The screen where the driver picks a region.
 */
class RegionPickerActivity : BaseScreenActivity()
