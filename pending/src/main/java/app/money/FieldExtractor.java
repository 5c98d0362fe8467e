package app.money;

import app.driver.actions.LadderView;
import app.driver.panel.FooterPanel;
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
import app.offerscreen.OfferScreen;
import app.orders.OrderItem;
import app.util.LazyHolder;
import app.viewholder.ViewHolderAction;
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
    public final int extractorId;

    public FieldExtractor(int extractorId) {
        this.extractorId = extractorId;
    }

    /**
     * Case 0 is the factory behind formatterCache. Any id above 28 falls through to the header
     * view in the default branch.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.extractorId) {
            case 0:
                return new CachedNumberFormatter((CurrencySettings) obj);
            case 1:
                // The lazy cases call getValue() on the holder and cast the result. A holder of
                // another type, or a value of another type, throws ClassCastException.
                return (LadderView) ((LazyHolder) ((DriverMainViewHolder) obj).menuLazy).getValue();
            case 2:
                return (LadderView) ((LazyHolder) ((DriverMainViewHolder) obj).headerLazy).getValue();
            case 3:
                return (FooterPanel) ((LazyHolder) ((DriverMainViewHolder) obj).footerLazy).getValue();
            case 4:
                // The entry's value must be a ViewHolderAction whose node is an OfferScreen.
                return (OfferScreen) ((ViewHolderAction) ((KeyValueEntry) obj).value).node;
            case 5:
                // Every call returns a new, empty map that orders its keys in descending order.
                return new TreeMap(Collections.reverseOrder());
            case 6:
                // This returns the item's key unchanged, null included.
                return ((OrderItem) obj).key;
            case 7:
                return (ServiceSettings) ((LazyHolder) ((DriverOnTheWayActivity) obj).pickupView).getValue();
            case 8:
                return (RatingBarView) ((LazyHolder) ((DriverOnTheWayActivity) obj).ratingBar).getValue();
            case 9:
                return (StatusTextStyler) ((LazyHolder) ((DriverOnTheWayActivity) obj).navButton).getValue();
            case 10:
                return (ShareButtonView) ((LazyHolder) ((DriverOnTheWayActivity) obj).shareButton).getValue();
            case 11:
                return (TextBinding) ((LazyHolder) ((DriverOnTheWayActivity) obj).loadingView).getValue();
            case 12:
                return (SlideToActionColorHolder) ((LazyHolder) ((DriverOnTheWayActivity) obj).emptyHint).getValue();
            case 13:
                return (ButtonView) ((LazyHolder) ((DriverOnTheWayActivity) obj).listFooter).getValue();
            case 14:
                return (ConfirmButtonItem) ((LazyHolder) ((DriverOnTheWayActivity) obj).tagView).getValue();
            case 15:
                return (TextBinding) ((LazyHolder) ((DriverOnTheWayActivity) obj).badgeView).getValue();
            case 16:
                return (DriverAvatarView) ((LazyHolder) ((DriverOnTheWayActivity) obj).driverAvatar).getValue();
            case 17:
                return (DriverOnTheWayVisibilityHolder) ((LazyHolder) ((DriverOnTheWayActivity) obj).chatButton).getValue();
            case 18:
                return (ButtonView) ((LazyHolder) ((DriverOnTheWayActivity) obj).totalView).getValue();
            case 19:
                return (ButtonView) ((LazyHolder) ((DriverOnTheWayActivity) obj).callButton).getValue();
            case 20:
                return (OnTheWayIconVisibility) ((LazyHolder) ((DriverOnTheWayActivity) obj).tipView).getValue();
            case 21:
                return (OnTheWayDelegate) ((LazyHolder) ((DriverOnTheWayActivity) obj).extraView).getValue();
            case 22:
                return (CounterView) ((LazyHolder) ((DriverOnTheWayActivity) obj).counterView).getValue();
            case 23:
                return (DefaultValueView) ((LazyHolder) ((DriverOnTheWayActivity) obj).adapterHolder).getValue();
            case 24:
                return (StepsListView) ((LazyHolder) ((DriverOnTheWayActivity) obj).stepsList).getValue();
            case 25:
                return (OnTheWayPanelView) ((LazyHolder) ((DriverOnTheWayActivity) obj).timerView).getValue();
            case 26:
                return (SignView) ((LazyHolder) ((DriverOnTheWayActivity) obj).signView).getValue();
            case 27:
                return (ButtonView) ((LazyHolder) ((DriverOnTheWayActivity) obj).receiptView).getValue();
            case 28:
                return (OnTheWayStatusItemA) ((LazyHolder) ((DriverOnTheWayActivity) obj).dropoffView).getValue();
            default:
                return (SecondaryValueView) ((LazyHolder) ((DriverOnTheWayActivity) obj).headerView).getValue();
        }
    }
}
