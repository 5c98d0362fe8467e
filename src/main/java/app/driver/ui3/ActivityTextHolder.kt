/*
 * Shows a string in the status text view inside the main screen's status panel: setValue casts its
 * value to String? and passes it to showText.
 */
package app.driver.ui3

import android.widget.TextView
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverMainActivity
import ui.binding.TextBinding

class ActivityTextHolder(activity: DriverMainActivity) : TextBinding(activity, R.id.statusTextPanel, 0) {

    val textView = view.findViewById<TextView>(R.id.statusTextView)

    override fun showText(text: String?) {
        textView.setText(text)
    }

    override fun setValue(value: Any?) {
        showText(value as String?)
    }
}
