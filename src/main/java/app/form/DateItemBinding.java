package app.form;

import android.view.View;

import app.screen.ScreenItemBinding;

import com.lanviren.taxi.driver.R;

import ui.binding.ButtonView;

/**
 * The holder of a settings item with a date: its date field and the hint under it.
 */
public class DateItemBinding implements ScreenItemBinding {
    public final DateField inputField;
    public final ButtonView buttonView;

    public DateItemBinding(View itemView) {
        this.inputField = new DateField(itemView, R.id.settings_item_date);
        this.buttonView = new ButtonView(itemView, R.id.settings_item_hint);
    }
}
