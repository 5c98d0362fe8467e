/*
 * Builds one view, binding, fragment or helper of the on-the-way screen per invoke, picked by the
 * mode number given to the constructor. Each of modes 0 to 28 has its own branch, and any other
 * mode gives a ConfirmButtonItem. Most branches create a new binding on each call. Modes 5, 16 and
 * 27 return objects that already exist in the activity, so the caller casts the Any? result to the
 * type its mode yields.
 */
package app.driver.ui3

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import app.driver.actions.LadderView
import ui.binding.ButtonView
import ui.binding.ImageView2
import ui.binding.TextBinding
import app.codec.CodecDispatcher as HolderCreator
import app.ui2.LayoutViewFactory as ItemListAdapter

class ViewFactory : Function0<Any?> {
    val mode: Int
    val activity: DriverOnTheWayActivity

    constructor(activity: DriverOnTheWayActivity, i: Int) {
        mode = i
        this.activity = activity
    }

    override fun invoke(): Any? {
        when (mode) {
            0 -> { return SecondaryValueView(activity, R.id.info1)
            }
            1 -> { return TextBinding(activity, R.id.applyButton)
            }
            2 -> { return ImageView2(activity, R.id.button1)
            }
            3 -> { return OnTheWayAltDelegate(activity)
            }
            4 -> { return OnTheWayAltIconVisibility(activity)
            }
            // Mode 5 finds the map through the platform fragment manager, so it works only once
            // the layout holding that fragment is in place; the cast throws if none is found.
            5 -> { return activity.getFragmentManager().findFragmentById(R.id.map) as DriverMapFragment
            }
            6 -> { return ButtonView(activity, R.id.cancelButton)
            }
            // ActivityViewFactory mode 16 builds this same header type, and each call makes a
            // separate instance.
            7 -> { return OnTheWayHeaderView(activity)
            }
            8 -> { return ButtonView(activity, R.id.commitButton)
            }
            9 -> { return NavigationTextHolder(activity, R.id.navigationText)
            }
            // The status item view is looked up again on every call to this mode.
            10 -> { return StatusTextItem(activity, activity.findViewById<View?>(R.id.statusItem))
            }
            11 -> { return ButtonView(activity, R.id.navigationButton)
            }
            12 -> { return OnTheWayToggleView(activity)
            }
            13 -> { return OnTheWayPanelView(activity, activity.findViewById<View?>(R.id.action_layer))
            }
            // Mode 14 wires the action recycler with an ItemListAdapter over the item_drop_off1
            // layout and HolderCreator(22), laid out vertically by a LinearLayoutManager.
            14 -> { return LadderView(
                activity.findViewById<View?>(R.id.action_recycler) as RecyclerView,
                ItemListAdapter(R.layout.item_drop_off1, 0, HolderCreator(22)),
                LinearLayoutManager(activity),
                false,
                null
            )
            }
            15 -> { return OnTheWayInfoPanel(activity)
            }
            // Modes 16 and 27 return raw Views rather than bindings, so callers cast the result to
            // View.
            16 -> { return activity.findViewById<View?>(R.id.offerLayer)
            }
            17 -> { return ButtonView(activity, R.id.followButton)
            }
            18 -> { return DefaultValueView(activity, R.id.value1)
            }
            19 -> { return TextBinding(activity, R.id.details)
            }
            20 -> { return ImageView2(activity, R.id.button2)
            }
            // ActivityViewFactory mode 13 builds this same footer type, each as a separate
            // instance.
            21 -> { return OnTheWayFooterView(activity)
            }
            22 -> { return OnTheWayStatusView(activity)
            }
            23 -> { return ButtonView(activity, R.id.actionButton)
            }
            24 -> { return OnTheWayStatusDetails(activity)
            }
            25 -> { return TextBinding(activity, R.id.arrivalTime)
            }
            26 -> { return ButtonView(activity, R.id.topButton)
            }
            27 -> { return activity.findViewById<View?>(R.id.offers)
            }
            28 -> { return OnTheWayIconVisibility(activity)
            }
            else -> { return ConfirmButtonItem(activity)
            }
        }
    }
}
