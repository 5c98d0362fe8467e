package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.adapters.EnumTypeAdapter
import app.driver.ui.ViewFactoryFunction
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import content.Checks
import regions.RegionRowType

/**
 * The screen where the driver picks a region: a list whose rows are made by their kind
 * (ViewFactoryFunction 3).
 */
class RegionPickerActivity : BaseScreenActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.region_picker_screen)
        findViewById<RecyclerView>(R.id.region_picker_list).adapter = EnumTypeAdapter(RegionRowType.values(),
            ViewFactoryFunction(2, this, RegionPickerActivity::class.java, "createRegionRow", "createRegionRow(Lregions/RegionRowType;Lkotlin/jvm/functions/Function1;)Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;", 0, 3))
    }
}
