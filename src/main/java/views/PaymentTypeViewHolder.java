package views;

import android.widget.ImageView;
import android.widget.TextView;

import paymentbinders.PaymentTypeView;

/**
 * A payment type row: its icon and title.
 */
public class PaymentTypeViewHolder implements PaymentTypeView {
    public final ImageView icon;
    public final TextView title;

    public PaymentTypeViewHolder(ImageView icon, TextView title) {
        this.icon = icon;
        this.title = title;
    }
}
