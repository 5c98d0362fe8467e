package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.EnumTypeAdapter
import app.driver.ui.ViewFactoryFunction
import app.model2.Row
import app.phone.RegionPhoneCode
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import content.Checks
import regions.RegionRowType
import java.util.function.Consumer

/**
 * The screen where the driver picks a region: a list whose rows are made by their kind
 * (ViewFactoryFunction 3), the region picked first, then each region to pick, by its name and dial
 * code; a tap on a row picks its region.
 */
class RegionPickerActivity : BaseScreenActivity() {
    @JvmField
    val regionList: Lazy<RegionList> = lazy { RegionList(findViewById(R.id.region_picker_list)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.region_picker_screen)
        findViewById<RecyclerView>(R.id.region_picker_list).adapter = EnumTypeAdapter(RegionRowType.values(),
            ViewFactoryFunction(2, this, RegionPickerActivity::class.java, "createRegionRow", "createRegionRow(Lregions/RegionRowType;Lkotlin/jvm/functions/Function1;)Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;", 0, 3))
    }

    /** A row of the list: its kind and its region. */
    class RegionRow(private val kind: RegionRowType, @JvmField val region: RegionPhoneCode) : Row {
        override fun getType(): Any = kind

        override fun sameItem(other: Row): Boolean = other is RegionRow && other.region.region == region.region

        override fun sameContent(other: Row): Boolean = sameItem(other) && other.type == kind
    }

    /** The list's binding: its value is the regions (RegionPhoneCodes), the one picked first; a tapped row's region goes to the listener. */
    class RegionList(private val list: RecyclerView) : ui.contract.Bindable, ui.contract.DriverVehicle {
        private var listener: Consumer<Any?>? = null

        override fun setValue(value: Any?) {
            val adapter = list.adapter as EnumTypeAdapter<*>
            adapter.binder = java.util.function.BiConsumer { holder, row ->
                val region = (row as RegionRow).region
                (holder.itemView as TextView).text = region.countryName + "  " + region.dialCode
                holder.itemView.setOnClickListener { listener?.accept(region) }
            }
            adapter.setItems((value as List<*>? ?: emptyList<Any>()).mapIndexed { place, region ->
                RegionRow(if (place == 0) RegionRowType.SELECTED_REGION else RegionRowType.REGION, region as RegionPhoneCode)
            })
        }

        override fun setListener(listener: Consumer<*>?) {
            @Suppress("UNCHECKED_CAST")
            this.listener = listener as Consumer<Any?>?
        }

        override fun setAction(action: Runnable?) {
        }

        override fun setEnabled(enabled: Boolean) {
            list.isEnabled = enabled
        }

        override fun setVisible(visible: Boolean) {
            list.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        }
    }
}
