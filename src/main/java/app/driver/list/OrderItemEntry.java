/*
 * A list row for one order item. Its icon name, formatted date, signed amount, settled flag and
 * status tone are all computed once, in the constructor. Rows are matched by the source item's id
 * and compared by these computed display fields.
 */
package app.driver.list;

import app.adapter.DiffableItem;

import app.formatting.CurrencyContext;
import app.money.CurrencyFormatHelper;

import payments.ChargeKind;
import app.model.TransactionStatus;

import app.orders.OrderItem;
import app.orders.ItemType;

import app.status.StatusTone;

import java.util.Objects;

public final class OrderItemEntry implements DiffableItem {
    public final String icon;
    public final String date;
    public final String amount;
    public final boolean settled;
    public final OrderItem source;
    public final StatusTone status;

    public OrderItemEntry(final OrderItem source, final CurrencyContext currencyContext, final CurrencyFormatHelper currencyFormatHelper) {
        this.source = source;
        final ItemType kind = source.type;
        final TransactionStatus f = source.status;
        final int kindOrdinal = kind.ordinal();
        // Icon by item type ordinal: 1 gives the plus icon, 2 the arrow, 3 the alert, and any
        // other ordinal the secure icon.
        this.icon = kindOrdinal != 1 ? kindOrdinal != 2 ? kindOrdinal != 3 ? "IC_SECURE" : "IC_ALERT_SMALL" : "IC_ARROW_RIGHT_SMALL"
                : "IC_PLUS_SMALL";
        this.date = currencyContext.dateFormat.format(Long.valueOf(source.timestamp));
        // Only AUTHORIZATION items count as unsettled.
        this.settled = kind != ItemType.AUTHORIZATION;
        // The sign flag passed to the formatter is true only for CREDIT status.
        this.amount = currencyFormatHelper.formatSigned(source.amount, f == TransactionStatus.CREDIT);
        final ChargeKind e = source.chargeKind;
        final StatusTone normal = StatusTone.NORMAL;
        StatusTone status = normal;
        // Order charges always keep the NORMAL tone. For other charges, status ordinal 0 gives
        // SUCCESS, 1 gives ERROR and any other ordinal stays NORMAL.
        if (e != ChargeKind.ORDER_CHARGE) {
            final int ordinal = f.ordinal();
            if (ordinal != 0) {
                status = normal;
                if (ordinal == 1) {
                    status = StatusTone.ERROR;
                }
            }
            else {
                status = StatusTone.SUCCESS;
            }
        }
        this.status = status;
    }

    @Override
    public final Object getType() {
        return ListItemType.ITEM;
    }

    @Override
    public final boolean sameContent(final DiffableItem diffableItem) {
        // Two order entries report the same content when their displayed fields all match.
        if (!(diffableItem instanceof OrderItemEntry)) {
            return false;
        }
        final OrderItemEntry other = (OrderItemEntry)diffableItem;
        return Objects.equals(this.icon, other.icon) && Objects.equals(this.date, other.date)
                && Objects.equals(this.amount, other.amount) && this.settled == other.settled
                && this.status == other.status;
    }

    @Override
    public final boolean sameItem(final DiffableItem diffableItem) {
        // Identity uses only the source id, so a row whose display fields change is still matched
        // as the same item and then checked with sameContent.
        return diffableItem instanceof OrderItemEntry && Objects.equals(this.source.id, ((OrderItemEntry)diffableItem).source.id);
    }
}
