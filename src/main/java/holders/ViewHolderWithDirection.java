package holders;

import android.view.View;

import com.lanviren.taxi.driver.R;

import app.list.BaseListener;
import message.compose.MessageComposeView;
import ui.binding.ButtonView;

/**
 * A message row, laid out in its message's direction: the message's text and its time.
 */
public class ViewHolderWithDirection implements MessageComposeView, BaseListener {
    public final View itemView;
    public final ButtonView textLabel;
    public final ButtonView timeLabel;

    public ViewHolderWithDirection(View itemView, int layoutDirection) {
        this.itemView = itemView;
        itemView.setLayoutDirection(layoutDirection);
        this.textLabel = new ButtonView(itemView, R.id.message_text);
        this.timeLabel = new ButtonView(itemView, R.id.message_time);
    }
}
