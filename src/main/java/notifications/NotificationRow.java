package notifications;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the notifications list (a text view): the text of the notification its item holds.
 */
public final class NotificationRow extends RecyclerView.ViewHolder implements uicontract.ValueView {
    public NotificationRow(View itemView) {
        super(itemView);
    }

    @Override
    public void setValue(Object item) {
        ((TextView) itemView).setText(((NotificationItem) item).notification.text);
    }
}
