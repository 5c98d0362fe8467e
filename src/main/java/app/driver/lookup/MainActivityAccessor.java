/*
 * Picks one value out of its argument according to an index fixed at construction, so one class
 * can serve as many distinct Function instances. Most indexes cast the argument to
 * DriverScreenHost, then to DriverMainActivity, and force one of its Lazy fields, so the first
 * call creates the object and later calls get the same one back. A few branches instead read a
 * plain field, call provide() or call a getter. The last two branches convert between DriverAction
 * and ActionHolder. An argument of the wrong type fails with ClassCastException.
 */
package app.driver.lookup;

import action.DriverAction;

import app.driver.actions.LadderView;
import app.driver.actions.SubscriptionInfo;
import app.driver.state.ActionHolder;
import app.driver.state.DriverScreenHost;
import app.driver.ui3.ActivityTextHolder;
import app.driver.ui3.ButtonHolder;
import app.driver.ui3.CounterHolder;
import app.driver.ui3.IndicatorVisibilityControl;
import app.driver.ui3.MenuHolder;
import app.driver.ui3.SwitchHolder;
import app.model2.PaymentMethod;

import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import commonutil.KeyValueEntry;

import java.util.function.Function;

import kotlin.Lazy;

import provider.ComponentProvider;

import ui.binding.ButtonView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;

// Maps a screen, holder or action to the value picked by index, mostly a lazily created view.
public final class MainActivityAccessor implements Function {
    /**
     * Fixed for the instance's life and the only input to the branch choice; any value outside 0
     * to 28 falls to the default branch.
     */
    public final int index;

    /**
     * No range check: an index such as 29 or -1 is accepted and later treated as the
     * wrap-into-ActionHolder case.
     */
    public MainActivityAccessor(int i) {
        this.index = i;
    }

    /**
     * The required argument type depends on index; for example, index 3 expects a KeyValueEntry
     * and index 28 an ActionHolder, and a mismatch throws at the cast before any field is read. A
     * null argument passes every cast. Branches that read a field or call a method then throw
     * NullPointerException, while the default branch wraps null into an ActionHolder without
     * complaint.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                // Requires an object that implements both MainScreenHost and ComponentProvider;
                // the value comes from provide(), not from a Lazy field.
                MainScreenHost mainScreenHost = (MainScreenHost) obj;
                return ((ComponentProvider) mainScreenHost).provide();
            case 1:
                SelectTopUpMethodActivity selectTopUpMethodActivity = (SelectTopUpMethodActivity) obj;
                // Indexes 1 and 2 read from SelectTopUpMethodActivity rather than the driver
                // screen, each forcing one of its Lazy fields.
                return (TextBinding) ((Lazy) selectTopUpMethodActivity.messageText).getValue();
            case 2:
                SelectTopUpMethodActivity selectTopUpMethodActivity2 = (SelectTopUpMethodActivity) obj;
                return (SubscriptionInfo) ((Lazy) selectTopUpMethodActivity2.subscriptionInfo).getValue();
            case 3:
                KeyValueEntry keyValueEntry = (KeyValueEntry) obj;
                // Returns the entry's value cast to PaymentMethod without forcing anything; a
                // value of any other type throws here.
                return (PaymentMethod) keyValueEntry.value;
            case 4:
                DriverScreenHost driverScreenHost = (DriverScreenHost) obj;
                // Indexes 4 to 27, except 6, require the host to actually be a DriverMainActivity;
                // any other DriverScreenHost implementation throws ClassCastException.
                DriverMainActivity driverMainActivity21 = (DriverMainActivity) driverScreenHost;
                return (ServiceSettings) ((Lazy) driverMainActivity21.mapFragment).getValue();
            case 5:
                DriverScreenHost driverScreenHost2 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity22 = (DriverMainActivity) driverScreenHost2;
                return (ButtonView) ((Lazy) driverMainActivity22.creditButton).getValue();
            case 6:
                DriverScreenHost driverScreenHost3 = (DriverScreenHost) obj;
                // Like index 0 but for a DriverScreenHost: it must also implement
                // ComponentProvider, and no Lazy field is forced.
                return ((ComponentProvider) driverScreenHost3).provide();
            case 7:
                DriverScreenHost driverScreenHost4 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity23 = (DriverMainActivity) driverScreenHost4;
                return (CounterHolder) ((Lazy) driverMainActivity23.tripCounter).getValue();
            case 8:
                DriverScreenHost driverScreenHost5 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity = (DriverMainActivity) driverScreenHost5;
                return (ActivityTextHolder) ((Lazy) driverMainActivity.emptyView).getValue();
            case 9:
                DriverScreenHost driverScreenHost6 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity2 = (DriverMainActivity) driverScreenHost6;
                // The only driver-screen branch that calls a getter instead of forcing a Lazy
                // field; its result is cast to TextBinding.
                return (TextBinding) driverMainActivity2.getPickupAddress();
            case 10:
                DriverScreenHost driverScreenHost7 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity3 = (DriverMainActivity) driverScreenHost7;
                return (ServiceSettings) ((Lazy) driverMainActivity3.footerView).getValue();
            case 11:
                DriverScreenHost driverScreenHost8 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity4 = (DriverMainActivity) driverScreenHost8;
                return (IndicatorVisibilityControl) ((Lazy) driverMainActivity4.toolbarTitle).getValue();
            case 12:
                DriverScreenHost driverScreenHost9 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity5 = (DriverMainActivity) driverScreenHost9;
                return (SwitchHolder) ((Lazy) driverMainActivity5.searchField).getValue();
            case 13:
                DriverScreenHost driverScreenHost10 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity6 = (DriverMainActivity) driverScreenHost10;
                return (TextBinding) ((Lazy) driverMainActivity6.progressView).getValue();
            case 14:
                DriverScreenHost driverScreenHost11 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity7 = (DriverMainActivity) driverScreenHost11;
                return (LadderView) ((Lazy) driverMainActivity7.dropoffAddress).getValue();
            case 15:
                DriverScreenHost driverScreenHost12 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity8 = (DriverMainActivity) driverScreenHost12;
                return (ButtonView) ((Lazy) driverMainActivity8.availabilityToggle).getValue();
            case 16:
                DriverScreenHost driverScreenHost13 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity9 = (DriverMainActivity) driverScreenHost13;
                return (ServiceSettings) ((Lazy) driverMainActivity9.carPlate).getValue();
            case 17:
                DriverScreenHost driverScreenHost14 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity10 = (DriverMainActivity) driverScreenHost14;
                return (ButtonView) ((Lazy) driverMainActivity10.mainSheet).getValue();
            case 18:
                DriverScreenHost driverScreenHost15 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity11 = (DriverMainActivity) driverScreenHost15;
                return (ButtonView) ((Lazy) driverMainActivity11.sheetHeader).getValue();
            case 19:
                DriverScreenHost driverScreenHost16 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity12 = (DriverMainActivity) driverScreenHost16;
                return (TextBinding) ((Lazy) driverMainActivity12.sheetContent).getValue();
            case 20:
                DriverScreenHost driverScreenHost17 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity13 = (DriverMainActivity) driverScreenHost17;
                return (ButtonView) ((Lazy) driverMainActivity13.balanceView).getValue();
            case 21:
                DriverScreenHost driverScreenHost18 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity14 = (DriverMainActivity) driverScreenHost18;
                return (MenuHolder) ((Lazy) driverMainActivity14.menuButton).getValue();
            case 22:
                DriverScreenHost driverScreenHost19 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity15 = (DriverMainActivity) driverScreenHost19;
                return (ButtonHolder) ((Lazy) driverMainActivity15.settingsButton).getValue();
            case 23:
                DriverScreenHost driverScreenHost20 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity16 = (DriverMainActivity) driverScreenHost20;
                return (TextBinding) ((Lazy) driverMainActivity16.listView).getValue();
            case 24:
                DriverScreenHost driverScreenHost21 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity17 = (DriverMainActivity) driverScreenHost21;
                return (ButtonView) ((Lazy) driverMainActivity17.statusPanel).getValue();
            case 25:
                DriverScreenHost driverScreenHost22 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity18 = (DriverMainActivity) driverScreenHost22;
                return (ButtonView) ((Lazy) driverMainActivity18.priceLabel).getValue();
            case 26:
                DriverScreenHost driverScreenHost23 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity19 = (DriverMainActivity) driverScreenHost23;
                return (ButtonView) ((Lazy) driverMainActivity19.etaLabel).getValue();
            case 27:
                DriverScreenHost driverScreenHost24 = (DriverScreenHost) obj;
                DriverMainActivity driverMainActivity20 = (DriverMainActivity) driverScreenHost24;
                return (ButtonView) ((Lazy) driverMainActivity20.distanceLabel).getValue();
            case 28:
                ActionHolder actionHolder = (ActionHolder) obj;
                // Index 28 and the default branch are inverses. The default wraps a DriverAction
                // in a new ActionHolder and this branch unwraps it, so applying one and then the
                // other gives back the same action reference.
                return actionHolder.action;
            default:
                // Each call builds a fresh ActionHolder, so two calls on one action give distinct
                // holders; ActionHolder.isSameItem still matches them by key.
                DriverAction driverAction = (DriverAction) obj;
                return new ActionHolder(driverAction);
        }
    }
}
