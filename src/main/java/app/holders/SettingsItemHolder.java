/*
 * Wraps the views of one settings row, found by id inside the row's view, into icon, title,
 * description and badge bindings, all made once when the holder is built.
 */
package app.holders;

import android.view.View;

import com.lanviren.taxi.driver.R;

import app.widget.IconView;
import app.widget.TextLabel;
import ui.binding.ServiceSettings;

/** One driver settings row: its icon, title, description and badge. */
public final class SettingsItemHolder implements Ba.g_2 {
    public final IconView icon;
    public final TextLabel title;
    public final TextLabel description;
    public final ServiceSettings badge;

    public SettingsItemHolder(View itemView) {
        this.icon = new IconView(itemView.findViewById(R.id.settings_item_icon));
        this.title = new TextLabel(itemView.findViewById(R.id.settings_item_title));
        this.description = new TextLabel(itemView.findViewById(R.id.settings_item_description));
        // Unlike the other three, the badge binding gets the row view and the id rather than an
        // already-found view.
        this.badge = new ServiceSettings(itemView, R.id.settings_item_badge);
    }
}
