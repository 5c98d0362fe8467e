/*
 * Works in two modes picked by the constructor. In mode 0 it binds a list row's icon ImageView
 * and, from a key-value entry, shows a fixed icon or a decoded picture. In mode 1 it binds the
 * vehicle info screen's MultiSpinner, which lists every vehicle option and marks the given ones as
 * selected. The source field holds a lazy decoder in mode 0 and the screen activity in mode 1, and
 * each branch casts it to match.
 */
package app.driver.ui3

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity
import com.lanviren.taxi.driver.widget.MultiSpinner
import java.util.HashSet
import java.util.function.Consumer
import app.codec.CodecDispatcher
import app.actions.ItemImageType
import commonutil.KeyValueEntry
import model.VehicleOption
import ui.binding.ServiceSettings
import ui.contract.SelectableValue
import ui.drawables.IconDrawables
import ui.format.ResourceFormatter
import ui.icons.AppIcon
import ui.listeners.ConsumerListener
import ui.spinner.SelectionAdapter

class VehicleInfoHolder : ServiceSettings, SelectableValue {

    /**
     * Typed Any because it holds a different object in each mode; a cast meant for the other mode
     * throws ClassCastException.
     */
    val source: Any

    val mode: Int

    constructor(view: View) : super(view, R.id.itemIcon) {
        mode = 0
        // The lazy value is computed without thread locking when a picture is first decoded, so it
        // must be read from one thread.
        source = lazy(LazyThreadSafetyMode.NONE, ViewInitializer(view, 1))
    }

    constructor(vehicleInfoActivity: DriverVehicleInfoActivity, activity: Activity) : super(activity, R.id.vehicleTypes) {
        mode = 1
        source = vehicleInfoActivity
    }

    /**
     * Mode 0 ignores the listener; mode 1 forwards spinner selection changes to the consumer.
     */
    override fun setSelectionListener(consumer: Consumer<*>) {
        when (mode) {
            0 -> {
            }
            else -> {
                (view as MultiSpinner).setSelectedListener(ConsumerListener(consumer, 1))
            }
        }
    }

    private fun observeSelection(consumer: Consumer<*>) {

    }

    override fun setValue(value: Any?) {
        when (mode) {
            0 -> {
                val pair = value as KeyValueEntry
                when (pair.key) {
                    ItemImageType.PRIMARY_ICON -> {
                        val imageView = view as ImageView
                        imageView.setImageDrawable(IconDrawables.create(AppIcon.PRIMARY, imageView.context, R.dimen.item_icon_size))
                    }
                    ItemImageType.PICTURE -> {
                        val imageView = view as ImageView
                        // A null picture shows the placeholder avatar; otherwise the value must be
                        // a String that the decoder turns into a bitmap.
                        if (pair.value == null) {
                            imageView.setImageResource(R.drawable.ic_missing_you_avatar)
                        } else {
                            imageView.setImageBitmap((source as Lazy<CodecDispatcher>).value.decode(pair.value as String))
                        }
                    }
                    ItemImageType.SECONDARY_ICON -> {
                        val imageView = view as ImageView
                        imageView.setImageDrawable(IconDrawables.create(AppIcon.SECONDARY, imageView.context, R.dimen.item_icon_size))
                    }
                    else -> {
                        // Any other key throws, so each new ItemImageType needs a branch here.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> setVehicles(value as List<VehicleOption>?)
        }
    }

    private fun setVehicles(vehicles: List<VehicleOption>?) {
        val activity = source as DriverVehicleInfoActivity
        // A null list means no vehicle is selected.
        val selected = vehicles?.toTypedArray() ?: emptyArray()
        val widget = view as MultiSpinner
        val items = VehicleOptions.all.toTypedArray()
        val formatter = ResourceFormatter(activity.resources, 1)
        // Flags come from equality lookups in a HashSet: for options [A, B, C] and selected [C]
        // they are [false, false, true]; selected entries missing from VehicleOptions.all are
        // dropped.
        val selectedSet = HashSet(listOf(*selected))
        val arrayOfNulls = BooleanArray(items.size)
        for (i in arrayOfNulls.indices) {
            arrayOfNulls[i] = selectedSet.contains(items[i])
        }
        if (items.size != arrayOfNulls.size) {
            throw RuntimeException("Count of items does not match count of selected.")
        }
        // The adapter is replaced and then refreshSelection is called so the new flags show; the
        // hint text and color follow the same pattern with refreshHint.
        widget.selectionAdapter = SelectionAdapter(widget, items, arrayOfNulls, formatter)
        widget.refreshSelection()
        val hint = activity.resources.getString(R.string.main_driver_state_idle_title)
        val color = activity.getColor(R.color.paragraph_blue)
        widget.hintText = hint
        widget.hintColor = color
        widget.refreshHint()
    }
}
