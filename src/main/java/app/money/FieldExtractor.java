/*
 * Implements Function as a switch over an extractorId fixed at construction, so one class serves
 * as many different mapping functions. Id 0 builds a CachedNumberFormatter for a CurrencySettings
 * and is the function NumberFormatter.createInstance hands to computeIfAbsent. Id 5 ignores its
 * argument and returns a new reverse-ordered TreeMap, and id 6 reads an OrderItem key. The other
 * ids read a Kotlin Lazy field of a DriverMainViewHolder or DriverOnTheWayActivity and return its
 * value, so the first call builds that value and later calls return the same one.
 */
package app.money;

import app.driver.actions.LadderView;
import app.drawer.DrawerState;
import app.driver.ui.DriverMainViewHolder;
import app.driver.ui3.ConfirmButtonItem;
import app.driver.ui3.CounterView;
import app.driver.ui3.DefaultValueView;
import app.driver.ui3.DriverAvatarView;
import app.driver.ui3.DriverOnTheWayVisibilityHolder;
import app.driver.ui3.OnTheWayDelegate;
import app.driver.ui3.OnTheWayIconVisibility;
import app.driver.ui3.OnTheWayPanelView;
import app.driver.ui3.OnTheWayStatusItemA;
import app.driver.ui3.RatingBarView;
import app.driver.ui3.SecondaryValueView;
import app.driver.ui3.ShareButtonView;
import app.driver.ui3.SignView;
import app.driver.ui3.SlideToActionColorHolder;
import app.driver.ui3.StatusTextStyler;
import app.driver.ui3.StepsListView;
import app.navigation.NavigationApp;
import app.orders.OrderItem;
import kotlin.Lazy;
import pairs.ViewHolderAction;
import ui.binding.ButtonView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import commonutil.KeyValueEntry;

import java.util.Collections;
import java.util.TreeMap;
import java.util.function.Function;

// Maps its argument to the value selected by extractorId.
public final class FieldExtractor implements Function {
    /**
     * Fixed for the life of the object; it alone decides which cast and field apply uses.
     */
    public final int extractorId;

    public FieldExtractor(int extractorId) {
        this.extractorId = extractorId;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument is cast to the type the id expects, so passing another type throws
        // ClassCastException rather than returning null.
        switch (this.extractorId) {
            case 0:
                // Each call builds a new formatter; sharing comes from the computeIfAbsent map
                // that calls this, which runs it once per settings key.
                return new CachedNumberFormatter((CurrencySettings) obj);
            case 1:
                // getValue on the Lazy runs its initializer only on first access.
                return (LadderView) ((Lazy) ((DriverMainViewHolder) obj).menuLazy).getValue();
            case 2:
                return (LadderView) ((Lazy) ((DriverMainViewHolder) obj).headerLazy).getValue();
            case 3:
                return (DrawerState) ((Lazy) ((DriverMainViewHolder) obj).footerLazy).getValue();
            case 4:
                // The entry's value must be a ViewHolderAction whose first is the NavigationApp picked.
                return (NavigationApp) ((ViewHolderAction) ((KeyValueEntry) obj).value).first;
            case 5:
                // With keys 1, 3 and 2 the map iterates 3, 2, 1.
                return new TreeMap(Collections.reverseOrder());
            case 6:
                return ((OrderItem) obj).key;
            case 7:
                // Ids 7 to 28 all cast obj to DriverOnTheWayActivity; a null obj throws
                // NullPointerException on the field read.
                return (ServiceSettings) ((Lazy) ((DriverOnTheWayActivity) obj).pickupView).getValue();
            case 8:
                return (RatingBarView) ((Lazy) ((DriverOnTheWayActivity) obj).ratingBar).getValue();
            case 9:
                return (StatusTextStyler) ((Lazy) ((DriverOnTheWayActivity) obj).navButton).getValue();
            case 10:
                return (ShareButtonView) ((Lazy) ((DriverOnTheWayActivity) obj).shareButton).getValue();
            case 11:
                return (TextBinding) ((Lazy) ((DriverOnTheWayActivity) obj).loadingView).getValue();
            case 12:
                return (SlideToActionColorHolder) ((Lazy) ((DriverOnTheWayActivity) obj).detailsButton).getValue();
            case 13:
                return (ButtonView) ((Lazy) ((DriverOnTheWayActivity) obj).listFooter).getValue();
            case 14:
                return (ConfirmButtonItem) ((Lazy) ((DriverOnTheWayActivity) obj).priorityView).getValue();
            case 15:
                return (TextBinding) ((Lazy) ((DriverOnTheWayActivity) obj).badgeView).getValue();
            case 16:
                return (DriverAvatarView) ((Lazy) ((DriverOnTheWayActivity) obj).driverAvatar).getValue();
            case 17:
                return (DriverOnTheWayVisibilityHolder) ((Lazy) ((DriverOnTheWayActivity) obj).expandButton).getValue();
            case 18:
                return (ButtonView) ((Lazy) ((DriverOnTheWayActivity) obj).totalView).getValue();
            case 19:
                return (ButtonView) ((Lazy) ((DriverOnTheWayActivity) obj).callButton).getValue();
            case 20:
                return (OnTheWayIconVisibility) ((Lazy) ((DriverOnTheWayActivity) obj).vehicleClassView).getValue();
            case 21:
                return (OnTheWayDelegate) ((Lazy) ((DriverOnTheWayActivity) obj).extraView).getValue();
            case 22:
                return (CounterView) ((Lazy) ((DriverOnTheWayActivity) obj).counterView).getValue();
            case 23:
                return (DefaultValueView) ((Lazy) ((DriverOnTheWayActivity) obj).bottomSheet).getValue();
            case 24:
                return (StepsListView) ((Lazy) ((DriverOnTheWayActivity) obj).stepsList).getValue();
            case 25:
                return (OnTheWayPanelView) ((Lazy) ((DriverOnTheWayActivity) obj).distanceView).getValue();
            case 26:
                return (SignView) ((Lazy) ((DriverOnTheWayActivity) obj).signView).getValue();
            case 27:
                return (ButtonView) ((Lazy) ((DriverOnTheWayActivity) obj).receiptView).getValue();
            case 28:
                return (OnTheWayStatusItemA) ((Lazy) ((DriverOnTheWayActivity) obj).dropoffView).getValue();
            // Every id not matched above, including negatives and values over 28, lands here and
            // reads passengerNameView.
            default:
                return (SecondaryValueView) ((Lazy) ((DriverOnTheWayActivity) obj).passengerNameView).getValue();
        }
    }
}
