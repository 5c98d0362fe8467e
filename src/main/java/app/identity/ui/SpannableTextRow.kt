/*
 * Renders a RichText model into the call text view as styled text, and shows or hides the
 * activity's content view. setValue maps each span's attributes to Android character styles
 * covering that whole span, then joins the spans in order and shows the result. A null model
 * clears the text. setVisible acts on the content container, not on the text view itself.
 */
package app.identity.ui

import android.app.Activity
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import app.comparators.AttributeComparator
import app.text.SpannableFormatter
import app.text.model.RgbColorAttribute
import app.text.model.RichText
import app.text.model.StrikethroughAttribute
import app.text.model.StyleAttribute
import app.text.model.ThemeColorAttribute
import app.text.model.UnderlineAttribute
import app.theme.UiMobileThemes
import app.ui.callbacks.Presenter
import com.lanviren.taxi.driver.R
import ui.binding.ServiceSettings

class SpannableTextRow(
        activity: Activity
) : ServiceSettings(
        activity,
        R.id.call_text_view
), Presenter {

    /**
     * Looked up once at construction, so the content view must already be in the activity's
     * layout.
     */
    private val contentView: View = activity.findViewById(R.id.content)

    override fun setValue(model: Any?) {
        val modelAsSpannableText = model as RichText?
        if (modelAsSpannableText == null) {
            (view as TextView).text = null
            return
        }

        val textView = view as TextView
        val context = view.context
        val builder = SpannableStringBuilder()
        for (span in modelAsSpannableText.spans) {
            val attributes = span.attributes
            var text: CharSequence = span.text
            // Spans without attributes are appended as plain text.
            if (!attributes.isEmpty()) {
                val spannedText = SpannableString(text)
                // Attributes are applied in the order given by AttributeComparator(3), and each
                // becomes one span over the whole chunk.
                for (attribute in attributes.sortedWith(AttributeComparator(3))) {
                    val localSpan: CharacterStyle? = when (attribute) {
                        is StyleAttribute -> {
                            // The style's ordinal picks a text appearance; for example, ordinal 2
                            // gives FontAttribute_Heading2. Any ordinal above 7 throws.
                            val androidStyle = when (attribute.style.ordinal) {
                                0 -> R.style.FontAttribute_Button
                                1 -> R.style.FontAttribute_Heading1
                                2 -> R.style.FontAttribute_Heading2
                                3 -> R.style.FontAttribute_Heading3
                                4 -> R.style.FontAttribute_Heading4
                                5 -> R.style.FontAttribute_Heading5
                                6 -> R.style.FontAttribute_Paragraph
                                7 -> R.style.FontAttribute_Notice
                                else -> throw NoWhenBranchMatchedException()
                            }
                            TextAppearanceSpan(context, androidStyle)
                        }
                        is UnderlineAttribute -> UnderlineSpan()
                        is StrikethroughAttribute -> StrikethroughSpan()
                        is RgbColorAttribute -> ForegroundColorSpan(attribute.color)
                        is ThemeColorAttribute -> {
                            // Theme colors are resolved from the view's context each time setValue
                            // runs, taking the default shade of primary, secondary or error.
                            val colorPalette = UiMobileThemes.from(context)
                            val color = when (attribute.color.ordinal) {
                                0 -> colorPalette.primary.default
                                1 -> colorPalette.secondary.default
                                2 -> colorPalette.error.default
                                else -> throw NoWhenBranchMatchedException()
                            }
                            ForegroundColorSpan(color)
                        }
                        else -> null
                    }
                    // Unknown attribute types yield null and are logged instead of failing, which
                    // leaves the chunk without that style.
                    if (localSpan != null) {
                        // SPAN_EXCLUSIVE_EXCLUSIVE over 0..length styles exactly this chunk and
                        // does not spread to text inserted at its edges.
                        spannedText.setSpan(
                                localSpan,
                                0,
                                spannedText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        SpannableFormatter.logger.warn("Unsupported attribute on android used: $attribute")
                    }
                }
                text = spannedText
            }
            builder.append(text)
        }
        // Wrapping the builder in SpannedString gives the view an immutable copy of the built
        // text.
        textView.text = SpannedString(builder)
    }

    override fun setVisible(visible: Boolean) {
        // GONE also removes the content view from layout, unlike INVISIBLE.
        val value = if (visible) View.VISIBLE else View.GONE
        contentView.visibility = value
    }
}
