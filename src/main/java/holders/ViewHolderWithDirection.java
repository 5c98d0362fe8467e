package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.driver.R;

import app.list.BaseListener;
import message.compose.MessageComposeView;
import ui.binding.ButtonView;

/**
 * A message row, laid out in its message's direction: the message's text and its time.
 */
public class ViewHolderWithDirection extends RecyclerView.ViewHolder implements MessageComposeView, BaseListener {
    public final ButtonView textLabel;
    public final ButtonView timeLabel;

    public ViewHolderWithDirection(View itemView, int layoutDirection) {
        super(itemView);
        itemView.setLayoutDirection(layoutDirection);
        this.textLabel = new ButtonView(itemView, R.id.message_text);
        this.timeLabel = new ButtonView(itemView, R.id.message_time);
    }
}
