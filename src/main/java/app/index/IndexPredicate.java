/*
 * Packs several unrelated filters into one Predicate, chosen by kind, where operand supplies what
 * the tested object is compared against. IndexUpdateTask uses kinds 0 and 1 to tell which items
 * leave an EntryIndex's pending set and which join it. Each branch casts operand and the argument
 * to the types it expects, so a mismatch throws ClassCastException.
 */
package app.index;

import app.codec.CodecDispatcher;

import app.core2.OrderStates;

import app.model2.OrderStatus;

import app.net.ConnectionLifecycle;

import app.orders.OrderItem;

import orders.Pager;

import app.selection.SelectableItem;

import ticks.TickContext;

import app.ui.model.SelectionModel;

import dispatch.DelayedItem;

import payments.Fee;
import payments.ChargeKind;
import payments.ResourceId;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.function.Predicate;

public final class IndexPredicate implements Predicate {

    public final int kind;
    public final Object operand;

    public IndexPredicate(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object o) {
        int kind = this.kind;
        boolean b;
        switch (kind) {
            case 0:
                // Passes items absent from the operand set.
                b = !((HashSet) operand).contains((OrderItem) o);
                return b;
            case 1:
                EntryIndex index = (EntryIndex)operand;
                OrderItem item = (OrderItem)o;
                // Passes items not yet in the index's pending set.
                b = !index.pending.contains(item);
                return b;
            case 2:
                // The dispatcher's result is unboxed to boolean.
                b = (Boolean)((CodecDispatcher)operand).invoke(o);
                return b;
            case 3:
                ChargeKind feeType = (ChargeKind) operand;
                // Compares fee kinds by reference.
                b = ((Fee) o).type == feeType;
                return b;
            case 4:
                Pager pager = (Pager) operand;
                Pager pager1 = (Pager) o;
                ResourceId scope1 = pager.getState().resourceId;
                ResourceId scope2 = pager1.getState().resourceId;
                ResourceId empty = ResourceId.EMPTY;
                // True only when the two pagers' resource ids differ (compared null-safely by
                // Objects.equals) and the tested pager's status is in
                // OrderStates.IN_PROGRESS_STATES; equal ids give false whatever the status.
                if (!Objects.equals(scope1, scope2)){
                    OrderStatus status = pager1.getStatus();
                    if (OrderStates.IN_PROGRESS_STATES.contains(status)){
                        b = true;
                        return b;
                    }
                }
                return false;
            case 5:
                SelectionModel model = (SelectionModel) operand;
                SelectableItem selectable = (SelectableItem) o;
                // Passes items whose key is not yet selected in the model.
                if (((LinkedHashSet) model.selectedKeys).contains(selectable.key)) return false;
                return true;
            case 6:
                TickContext state = (TickContext)operand;
                DelayedItem query = (DelayedItem)o;
                // True when the item has no delay left at this tick, so it can start now.
                b = query.delayFor(state) == 0L;
                return b;
            case 7:
                ConnectionLifecycle lifecycle = (ConnectionLifecycle)operand;
                ConnectionLifecycle lifecycle1 = (ConnectionLifecycle)o;
                // Reference inequality passes every lifecycle except the operand instance itself.
                b = lifecycle1 != lifecycle;
                return b;
            default:
                String[] master = (String[])operand;
                // Only the first array element is used as the prefix, so the array needs at least
                // one element.
                b = ((String) o).startsWith(master[0]);
                return b;
        }
    }
}
