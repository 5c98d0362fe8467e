/*
 * Builds one view, binding or value of the on-the-way screen per invoke, picked by the mode number
 * given to the constructor. Modes 0 to 16 each have their own branch, and every other mode gives a
 * binding on the busy button. Most modes make a new object on every call. Mode 0 returns a view
 * already in the layout, and mode 10 returns a resource integer.
 */
package app.driver.ui3

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.widget.SlideToActionView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import payment.ControllerFactory as CardType
import ui.binding.ButtonView
import ui.binding.ServiceSettings
import ui.binding.TextBinding

class ActivityViewFactory : Function0<Any?> {
    val mode: Int
    val activity: DriverOnTheWayActivity

    constructor(activity: DriverOnTheWayActivity, i: Int) {
        mode = i
        this.activity = activity
    }

    override fun invoke(): Any? {
        when (mode) {
            // Mode 0 hands back the slider already in the layout rather than creating one; the
            // cast throws if no SlideToActionView is found.
            0 -> { return activity.findViewById<View?>(R.id.slider) as SlideToActionView
            }
            // Modes 1 and 2 wrap the slider read from the activity's slideToActionView value, so
            // calling them reads that value.
            1 -> { return SlideToActionTextHolder(activity.slideToActionView.value as SlideToActionView)
            }
            2 -> { return SlideToActionColorHolder(activity.slideToActionView.value as SlideToActionView)
            }
            3 -> { return DriverOnTheWayVisibilityHolder(activity, activity.findViewById<View?>(R.id.statusTextView) as TextView)
            }
            4 -> { return ScheduledJobsAdapter(CardType(activity, 10))
            }
            5 -> { return OnTheWayRunnable(activity, 2)
            }
            // Mode 6 adds a small camera icon into the camera button's frame and returns a binding
            // over that icon; each call adds one more icon to the frame.
            6 -> {
                val frameLayout = activity.findViewById<View?>(R.id.cameraButton) as FrameLayout
                val density = activity.getResources().getDisplayMetrics().density
                // Sizes are dp scaled by screen density and truncated by toInt: at density 2.0 the
                // icon is 24 px square with 16 px margins, and at 1.5 it is 18 px with 12 px
                // margins.
                val size: Int = (12.0f * density).toInt()
                val margin: Int = (8.0f * density).toInt()
                val imageView = ImageView(activity)
                // The icon takes no clicks, so it does not keep taps from the camera button frame
                // under it.
                imageView.setClickable(false)
                imageView.setImageResource(R.drawable.ic_photo_camera_white_16dp)
                val params = FrameLayout.LayoutParams(size, size)
                params.gravity = 8388661
                params.setMargins(margin, margin, margin, 0)
                imageView.setLayoutParams(params as ViewGroup.LayoutParams?)
                frameLayout.addView(imageView as View?)
                return ServiceSettings(imageView)
            }
            7 -> { return OnTheWayStatusItemA(activity)
            }
            8 -> { return DriverAvatarView(activity, activity.findViewById<View?>(R.id.extraInfo))
                }
            9 -> { return OnTheWayStatusItemB(activity)
            }
            // Mode 10 returns a plain Int, not a view, so each caller must cast the Any? result to
            // the type its own mode yields.
            10 -> { return activity.getResources().getInteger(R.integer.collapsed_details_offset)
            }
            11 -> { return TextBinding(activity, R.id.arrive)
            }
            12 -> { return OnTheWayFareView(activity, activity.findViewById<View?>(R.id.operationValues))
            }
            13 -> { return OnTheWayFooterView(activity)
            }
            14 -> { return TertiaryValueView(activity, R.id.info2)
            }
            15 -> { return ButtonView(activity, R.id.callButton)
            }
            16 -> { return OnTheWayHeaderView(activity)
            }
            else -> { return ButtonView(activity, R.id.busyButton)
            }
        }
    }
}
