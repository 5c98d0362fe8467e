package T5

import android.view.SoundEffectConstants
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.lanviren.taxi.driver.widget.UserAvatarView

/**
 * A click on an avatar's parts, chosen by kind: 5 (the user avatar's own listener, which its image
 * and content views get) reports the click as the avatar's: its click sound and accessibility event.
 */
class AvatarClickListener(private val owner: UserAvatarView, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                owner.playSoundEffect(SoundEffectConstants.CLICK)
                owner.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
            }
        }
    }
}
