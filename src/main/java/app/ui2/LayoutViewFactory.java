package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Makes a row holder by inflating one layout into the list and handing the row view to the item
 * factory.
 */
public final class LayoutViewFactory {
    public final int layoutRes;
    public final int viewType;
    public final Function1<? super View, ?> itemFactory;

    public LayoutViewFactory(int layoutRes, int viewType, Function1<? super View, ?> itemFactory) {
        this.layoutRes = layoutRes;
        this.viewType = viewType;
        this.itemFactory = itemFactory;
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View row = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return (RecyclerView.ViewHolder) itemFactory.invoke(row);
    }
}
