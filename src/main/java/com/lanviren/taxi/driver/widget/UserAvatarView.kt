/*
 * Shows a profile avatar made of child views found after inflation: an image, an optional
 * empty-state placeholder with its content container, and a progress view that starts hidden.
 * updateVisibility picks which of the image and the placeholder are visible, using hasImage and
 * imageState from BaseAvatarView together with forceHidden. If click listeners or enabled state
 * are set before inflation, they are held and later copied onto the children once onFinishInflate
 * finds them.
 */
package com.lanviren.taxi.driver.widget

import T5.AvatarClickListener
import com.lanviren.taxi.driver.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import nd.BaseAvatarView

class UserAvatarView(context: Context, attrs: AttributeSet?) : BaseAvatarView(context, attrs, 0) {

    private var imageView: ImageView? = null
    private var progressView: View? = null
    private var emptyStateView: View? = null

    private var contentView: View? = null

    /**
     * Always true here, so only the image state and forceHidden decide whether the placeholder is
     * shown.
     */
    private val emptyStateEnabled = true

    /**
     * Hides both the image and the placeholder, but only takes effect on the next updateVisibility
     * call.
     */
    var forceHidden: Boolean = false

    // Listener kept until the image view is inflated
    private var pendingClickListener: OnClickListener? = null

    init {
        imageState = 0
        setOnClickListener(AvatarClickListener(this, 5))
    }

    fun updateVisibility() {
        // With hasImage false and imageState 0, the image is GONE and the placeholder is VISIBLE.
        // With hasImage true, the image is VISIBLE and the placeholder is GONE.
        imageView?.visibility = if ((!hasImage && imageState == 0) || forceHidden) GONE else VISIBLE
        emptyStateView?.visibility = if (!emptyStateEnabled || hasImage || (imageState != 0) || forceHidden) GONE else VISIBLE
    }

    override fun getImageView(): ImageView? {
        return imageView
    }

    override fun getProgressView(): View? {
        return progressView
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The layout must contain this id; if it is missing, the next line fails on a null view.
        val view = findViewById<ImageView>(R.id.profile_avatar_image)
        view.isEnabled = isEnabled
        pendingClickListener?.let {
            view.setOnClickListener(it)
        }
        imageView = view

        contentView = findViewById(R.id.profile_avatar_content)
        emptyStateView = findViewById(R.id.profile_avatar_empty_image)

        // The content container gets the enabled state and the pending listener only when an
        // empty-state view exists.
        emptyStateView?.let {
            contentView?.isEnabled = isEnabled
            it.isEnabled = isEnabled
            pendingClickListener?.let {
                contentView?.setOnClickListener(it)
            }
        }

        updateVisibility()

        val progressView = findViewById<View>(R.id.profile_avatar_progress)
        progressView.visibility = GONE
        this.progressView = progressView

        // The held listener is cleared only after both the image and the content container have
        // received it.
        pendingClickListener = null
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        imageView?.isEnabled = enabled
        contentView?.run {
            isEnabled = enabled
            emptyStateView?.isEnabled = enabled
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        contentView?.setOnClickListener(listener)
        (imageView ?: run { pendingClickListener = listener; null })?.setOnClickListener(listener)
    }
}
