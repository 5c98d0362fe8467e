package listpage;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.driversettings.DriverSettingsItem;
import app.holders.SettingsItemHolder;
import app.icons.IconLoader;
import app.identity.ui.DispatchingSupplier;
import app.settings.DriverSettingsBinder;
import app.sync.SwitchDispatcher;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.R;
import commonutil.KeyValueEntry;

import java.util.List;
import java.util.function.Consumer;

import ui.binding.ServiceSettings;
import ui.contract.DriverVehicle;

/**
 * The list of a list page: its items are the page's list model, counted by DispatchingSupplier 0;
 * a settings entry is shown by the settings rows' binder, a choice (a pair of the choice and whether
 * it is chosen) by the choice's text, any other item by its text. A tapped row
 * is handed to the listener as the entry of its position and item.
 */
public final class ListRows extends ServiceSettings implements DriverVehicle {
    public final ListPageActivity page;
    private Consumer listener;

    public ListRows(ListPageActivity page) {
        super(page, R.id.list_page_content);
        this.page = page;
        ((RecyclerView) view).setAdapter(new Rows());
    }

    @Override
    public void setListener(Consumer listener) {
        this.listener = listener;
    }

    /** Shows the items (a List; null shows none). */
    @Override
    public void setValue(Object value) {
        page.listModel.items.setValue((List<Object>) value);
        ((RecyclerView) view).getAdapter().notifyDataSetChanged();
    }

    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return (Integer) new DispatchingSupplier(page, 0).invoke();
        }

        @Override
        public int getItemViewType(int position) {
            return page.listModel.items.getValue().get(position) instanceof DriverSettingsItem ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(viewType == 1
                    ? LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_item, parent, false)
                    : new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = page.listModel.items.getValue().get(position);
            if (item instanceof DriverSettingsItem) {
                new SwitchDispatcher(new DriverSettingsBinder(page, new IconLoader(page)), 0).d(item, new SettingsItemHolder(holder.itemView));
            } else if (item instanceof tuples.Tuple) {
                // A choice and whether it is the one chosen.
                ((TextView) holder.itemView).setText(String.valueOf(((tuples.Tuple) item).first));
                holder.itemView.setSelected(Boolean.TRUE.equals(((tuples.Tuple) item).second));
            } else {
                ((TextView) holder.itemView).setText(String.valueOf(item));
            }
            holder.itemView.setOnClickListener(tapped -> {
                if (listener != null) {
                    listener.accept(new KeyValueEntry(position, item));
                }
            });
        }
    }
}
