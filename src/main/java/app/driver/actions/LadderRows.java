package app.driver.actions;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import commonutil.KeyValueEntry;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import ui.contract.Bindable;
import ui.contract.DriverVehicle;

/**
 * A list binding over a LadderView whose rows are text rows: each item shown by its text in a row
 * its holder factory makes; a tapped row goes to the listener as the entry of its position and item.
 */
public final class LadderRows implements Bindable, DriverVehicle {
    public final LadderView list;
    private Consumer listener;

    public LadderRows(LadderView list) {
        this.list = list;
    }

    @Override
    public void setListener(Consumer listener) {
        this.listener = listener;
    }

    /** Shows the items (a List; null shows none). */
    @Override
    public void setValue(Object value) {
        final List<?> items = value == null ? Collections.emptyList() : (List<?>) value;
        list.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return list.getHolderFactory().createViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
                holder.itemView.setOnClickListener(tapped -> {
                    if (listener != null) {
                        listener.accept(new KeyValueEntry(position, items.get(position)));
                    }
                });
            }
        });
    }

    /** The list as a whole takes no taps; its rows do. */
    @Override
    public void setAction(Runnable action) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        list.recyclerView.setEnabled(enabled);
    }

    @Override
    public void setVisible(boolean visible) {
        list.recyclerView.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
