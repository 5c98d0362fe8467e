package o2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listitems.ItemViewHolder;

/**
 * Base of the app's list row holders.
 */
public abstract class V_2 extends RecyclerView.ViewHolder implements ItemViewHolder {
    public V_2(View itemView) {
        super(itemView);
    }
}
