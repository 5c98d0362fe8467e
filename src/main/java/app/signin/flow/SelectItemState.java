package app.signin.flow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dispatch8.BaseNode;
import app.dispatch8.NodeWrapper;
import app.driver.ui3.ItemListViewFactory;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.SelectItemActivity;
import java.util.List;
import java.util.function.Consumer;
import options.Option;
import payments.ChatId;
import state.StateView;
import ui.binding.ServiceSettings;

/**
 * The company pick's views (SelectItemActivity, ItemListViewFactory 0/1), the state a
 * NodeWrapper's screen service is: the title, or the notice that no company takes the driver on,
 * and one row for each company the node is opened with; a tapped row is the company picked, and
 * the node closes with it.
 */
public final class SelectItemState extends mvp.Service {
    public final StateView title = new StateView(this, view -> new ItemListViewFactory((SelectItemActivity) view, 0).invoke());
    public final StateView items = new StateView(this, view -> new Rows(((ServiceSettings) new ItemListViewFactory((SelectItemActivity) view, 1).invoke()).view));

    @Override
    public void attach(final BaseNode node) {
        super.attach(node);
        final NodeWrapper pick = (NodeWrapper) node;
        final boolean none = pick.options.containsKey(Option.SHOW_NO_COMPANIES_NOTIFICATION);
        title.value = support.AppContextHolder.context.getString(none ? R.string.no_companies : R.string.select_company);
        items.value = pick.options.get(Option.SHOW_COMPANIES);
        items.changes.subscribe(company -> {
            pick.companyId = (ChatId) company;
            pick.close();
        });
    }

    /** The list's rows: one text row for each item, a tap hands the item to the listener. */
    public static final class Rows extends ServiceSettings implements ui.contract.DriverVehicle {
        private Consumer listener;

        public Rows(View view) {
            super(view);
        }

        @Override
        public void setListener(Consumer listener) {
            this.listener = listener;
        }

        @Override
        public void setValue(Object value) {
            final List<?> rows = value == null ? java.util.Collections.emptyList() : (List<?>) value;
            ((RecyclerView) view).setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public int getItemCount() {
                    return rows.size();
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    final Object row = rows.get(position);
                    ((TextView) holder.itemView).setText(String.valueOf(row));
                    holder.itemView.setOnClickListener(tapped -> listener.accept(row));
                }
            });
        }
    }
}
