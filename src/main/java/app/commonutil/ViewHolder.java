package app.commonutil;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's view holder, as the row factories create them.
 */
public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
