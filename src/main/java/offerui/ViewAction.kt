package offerui

import android.view.View
import offer.OfferLayoutHolder

/**
 * Action of an offer layout's view: kind 9 (its "more below" hint) scrolls the offer to its end.
 */
class ViewAction(val holder: OfferLayoutHolder, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.scrollView.smoothScrollTo(0, holder.contentView.height)
    }
}
