package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.commonutil.ViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * Makes a row holder by inflating one layout into the list and handing the row view to the item
 * factory.
 */
public final class LayoutViewFactory implements ViewHolderFactory {
    public final int layoutRes;
    public final int viewType;
    public final Function1<View, ? extends ViewHolder> itemFactory;

    public LayoutViewFactory(int layoutRes, int viewType, Function1<View, ? extends ViewHolder> itemFactory) {
        this.layoutRes = layoutRes;
        this.viewType = viewType;
        this.itemFactory = itemFactory;
    }

    @Override
    public ViewHolder createViewHolderAt(ViewGroup parent, int position) {
        View row = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return itemFactory.invoke(row);
    }
}
