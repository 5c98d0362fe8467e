package message.compose;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.driver.R;

import app.list.ItemBinder;
import holders.ViewHolderWithDirection;
import items.SwipeTarget;
import lists.ScrollableList;
import ui.contract.Bindable;

import java.util.Collections;
import java.util.List;

/**
 * The compose screen's message list: one row per ReceiptRow, my messages laid out right to left
 * and the other side's left to right, each row filled by the binder the screen's node hands it
 * once attached (until then the rows wait).
 */
public final class MessageList extends RecyclerView.Adapter<ViewHolderWithDirection> implements Bindable, ScrollableList {
    public final RecyclerView view;
    public List rows = Collections.emptyList();
    public ItemBinder binder;

    public MessageList(Activity activity, int id) {
        this.view = activity.findViewById(id);
    }

    public void setBinder(ItemBinder binder) {
        this.binder = binder;
        view.setAdapter(this);
    }

    /** Shows the rows (a List of ReceiptRow; null shows none). */
    @Override
    public void setValue(Object value) {
        rows = value == null ? Collections.emptyList() : (List) value;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return binder == null ? 0 : rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((SenderType) ((ReceiptRow) rows.get(position)).viewType()).ordinal();
    }

    @Override
    public ViewHolderWithDirection onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_row, parent, false);
        return new ViewHolderWithDirection(row, viewType == SenderType.MY.ordinal() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public void onBindViewHolder(ViewHolderWithDirection holder, int position) {
        binder.bindView(rows.get(position), holder);
    }

    @Override
    public void scroll(SwipeTarget target) {
        view.scrollToPosition(target.getPosition());
    }

    /** The list as a whole takes no taps. */
    @Override
    public void setAction(Runnable action) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    @Override
    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
