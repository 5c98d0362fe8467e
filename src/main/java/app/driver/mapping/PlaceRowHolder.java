package app.driver.mapping;

import android.view.View;

import com.lanviren.taxi.driver.R;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ButtonView;

/**
 * A place row: the place's name as its title and its description below it.
 */
public final class PlaceRowHolder extends RecyclerView.ViewHolder implements DriverPanelMarker, app.list.BaseListener {
    public final ButtonView titleView;
    public final ButtonView subtitleView;

    public PlaceRowHolder(View itemView) {
        super(itemView);
        this.titleView = new ButtonView(itemView, R.id.title);
        this.subtitleView = new ButtonView(itemView, R.id.subtitle);
    }
}
