/*
 * Bundles several single-argument mappings for list and fare data, chosen by a kind fixed at
 * construction together with two captured objects. The default branch turns a fee rate into a fee
 * quote. Kind 4 picks a fare price across payment methods. Kind 3 builds a job-type row, and kind
 * 2 opens a new day group. Kinds 1 and 0 wrap summaries and order items as list entries. Each
 * branch casts the captured objects and the argument to the types it needs.
 */
package app.driver.list;

import app.chat.LongKeyExtractor;

import app.commands.ItemListState;

import app.compare.IndexedComparator;
import queueing.ConnectionSettings;
import app.core2.FareCalculator;
import app.formatting.CurrencyContext;
import app.money.CurrencyFormatHelper;
import logger.Logger2;
import app.model2.Tariff;
import app.model.FeeQuote;
import app.orders.ContentRow;
import app.orders.OrdersPresenter;
import app.orders.DayHeader;
import app.orders.OrderItem;
import app.resources.ResourceProvider;
import app.tripitems.TripSummaryItem;
import app.jobs.Order;
import app.jobs.JobType;
import app.trips.TripSummary;
import app.util.ValuePair;

import payments.Fee;
import payments.FeeRate;
import model.PaymentMethod;
import payments.LocationRequest;

import commonutil.CollectionUtils;
import commonutil.SortedList;
import commonutil.KeyValueEntry;
import commonutil.ScaleConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;
    public final Object first;
    public final Object second;

    public MappingFunction(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final Object first = this.first;
        final Object second = this.second;
        switch (kind) {
            default: {
                final Fee fee = (Fee)first;
                final LocationRequest locationRequest = (LocationRequest)second;
                final FeeRate feeRate = (FeeRate)o;
                // Example: base 50, percent 10 and amount 1000 give 50 + 100 = 150. A percent of
                // 150 is clamped to 100 and gives 1050. The product is rounded to the nearest
                // whole unit.
                long total = feeRate.baseAmount;
                final double percent = feeRate.percent;
                final int scale = ScaleConstants.base;
                // The percentage is clamped to [0, 100] and applied to the given amount.
                final double fraction = Math.max(0.0, Math.min(100.0, percent)) / 100.0;
                // Only a NaN percent fails this test, because Math.max and Math.min pass NaN
                // through; the total is then just the base amount.
                if (fraction >= 0.0) {
                    total += Math.round(locationRequest.amount.longValue() * fraction);
                }
                // A negative total can come only from a negative base or a negative request
                // amount, and yields null instead of a quote.
                if (total >= 0L) {
                    final FeeQuote feeQuote = new FeeQuote();
                    // The quote copies the fee's type and label, keeps the rate, and carries the
                    // total in the request's currency.
                    feeQuote.kind = fee.type;
                    feeQuote.amount = new LocationRequest(total, locationRequest.currency);
                    feeQuote.rate = feeRate;
                    feeQuote.label = fee.label;
                    return feeQuote;
                }
                return null;
            }
            case 4: {
                final Tariff fareSettings = (Tariff)first;
                final List list = (List)second;
                final ConnectionSettings connectionSettings = (ConnectionSettings)o;
                final LocationRequest price = connectionSettings.connection;
                final Logger2 logger = FareCalculator.LOG;
                LocationRequest result = null;
                // A null price leaves result null, but a new settings object is still returned.
                if (price != null) {
                    // With no payment methods, the charge is computed once with a null method.
                    // Otherwise it is computed once per method, and null results are dropped.
                    if (CollectionUtils.isEmpty(list)) {
                        result = FareCalculator.addAdditionalCharges(fareSettings, price, null);
                    }
                    else {
                        final ArrayList<LocationRequest> charges = new ArrayList<LocationRequest>();
                        final Iterator<PaymentMethod> iterator = (Iterator<PaymentMethod>)list.iterator();
                        while (iterator.hasNext()) {
                            final LocationRequest addAdditionalCharges = FareCalculator.addAdditionalCharges(fareSettings, price, iterator.next());
                            if (addAdditionalCharges != null) {
                                charges.add(addAdditionalCharges);
                            }
                        }
                        // The first charge after sorting with IndexedComparator(15) is taken. If
                        // every method gave null, result stays null.
                        Collections.sort(charges, new IndexedComparator(15));
                        if (charges.size() > 0) {
                            result = charges.get(0);
                        }
                    }
                }
                // A new object is returned instead of changing the input; policy, enabled, entries
                // and ratio are copied unchanged.
                return new ConnectionSettings(result, connectionSettings.policy, connectionSettings.enabled, connectionSettings.entries, connectionSettings.ratio);
            }
            case 3: {
                final OrdersPresenter ordersPresenter = (OrdersPresenter)first;
                final ItemListState itemListState = (ItemListState)second;
                final ValuePair pair = (ValuePair)o;
                // The row is marked selected when the list state's config is the same object as
                // the pair's job type. The pair's second value is unboxed to an int, which fails
                // on null.
                return new ContentRow((JobType)pair.first, (int)pair.second, itemListState.config == pair.first, ordersPresenter.getComponent(), ordersPresenter.actionContext.numberFormatter());
            }
            case 2: {
                final SortedList target = (SortedList)first;
                final Order tripSource = (Order)second;
                final Long key = (Long)o;
                // Starts an empty list sorted by a long key and adds to target an entry pairing a
                // day header with that list's items. The header is built from the order's type and
                // the given key. The sorted list is returned so the caller can fill it.
                final SortedList sortedList = new SortedList(Comparator.comparingLong(new LongKeyExtractor(3)));
                final JobType trip = tripSource.type();
                final DayHeader groupKey = new DayHeader(trip, (long)key);
                target.add(new KeyValueEntry(groupKey, (ArrayList)sortedList.items));
                return sortedList;
            }
            case 1: {
                // The mapped value is the first constructor argument here and in kind 0, ahead of
                // the two captured objects.
                return new TripSummaryItem((TripSummary)o, (ResourceProvider)first, (CurrencyFormatHelper)second);
            }
            case 0: {
                return new OrderItemEntry((OrderItem)o, (CurrencyContext)first, (CurrencyFormatHelper)second);
            }
        }
    }
}
