/*
 * Maps one input object to one value, chosen by the kind number fixed at construction: most kinds
 * read a lazily built view binding off a particular screen activity, others wrap or unwrap list
 * items, read a field, build a label text or look up a payment method. apply switches on kind each
 * call, so one instance always does the same mapping, and the caller must pass an object of the
 * type that kind expects.
 */
package app.driver.mapping;

import app.format.ModelFormatter;

import kotlin.Lazy;

import app.orders.ContentRow;
import app.orders.JobItem;
import app.orders.OrdersScreen;

import payments.PaymentEntry;

import app.model2.MethodKey;
import app.model2.DisplayModel;
import app.model2.PaymentMethod;

import ui.binding.ChipBinding;
import ui.binding.ButtonView;
import ui.binding.ImageView2;
import ui.binding.ProgressView;
import ui.binding.TextBinding;

import app.driver.actions.LadderView;

import app.places.PlaceItem;
import app.places.PlaceSource;

import com.google.android.gms.internal.measurement.J0_2;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.driver.view.DriverReportUnpaidActivity;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity;

import app.driver.ui3.ScheduledJobsListWrapper;
import app.driver.ui3.SwitchBinding;
import app.driver.ui3.PlaceHolderItem;

import app.messaging2.MessagingListener;

import app.unpaid.UnpaidReportScreen;

import app.text.LabeledValue;

import app.lookup.PaymentMethodTable;

import java.util.function.Function;

// One function type for several accessors; kind selects which one applies.
public final class ActivityBinderFunction implements Function {
    /**
     * Selects the mapping in apply; 0 to 28 have their own case and every other value, negative
     * ones included, falls to the payment method lookup.
     */
    public final int kind;

    public ActivityBinderFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Casts obj through an interface to the concrete activity or item type; an object of another
     * type throws ClassCastException rather than returning null.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 4 reach DriverRecipientSearchActivity through DriverPanelBase and call
            // getValue on a Lazy field, which builds the binding on first use and returns the same
            // value afterwards.
            case 0:
                return (TextBinding) ((Lazy) ((DriverRecipientSearchActivity) ((DriverPanelBase) obj)).textBinding).getValue();
            case 1:
                return (ChipBinding) ((Lazy) ((DriverRecipientSearchActivity) ((DriverPanelBase) obj)).chipBinding).getValue();
            case 2:
                return (ImageView2) ((Lazy) ((DriverRecipientSearchActivity) ((DriverPanelBase) obj)).imageView).getValue();
            case 3:
                return (ButtonView) ((Lazy) ((DriverRecipientSearchActivity) ((DriverPanelBase) obj)).buttonView).getValue();
            case 4:
                return (LadderView) ((Lazy) ((DriverRecipientSearchActivity) ((DriverPanelBase) obj)).ladderView).getValue();
            // Kinds 5 and 6 are inverses: 5 wraps a PlaceItem in a LocationKey for list comparison
            // and 6 returns the wrapped PlaceItem.
            case 5:
                return new LocationKey((PlaceItem) obj);
            case 6:
                return ((LocationKey) obj).location;
            // Kinds 7 to 10 read bindings of DriverRegistrationCompletedActivity, reached through
            // MessagingListener.
            case 7:
                return (ButtonView) ((Lazy) ((DriverRegistrationCompletedActivity) ((MessagingListener) obj)).titleView).getValue();
            case 8:
                return (ButtonView) ((Lazy) ((DriverRegistrationCompletedActivity) ((MessagingListener) obj)).messageView).getValue();
            case 9:
                return (TextBinding) ((Lazy) ((DriverRegistrationCompletedActivity) ((MessagingListener) obj)).statusIconView).getValue();
            case 10:
                return (TextBinding) ((Lazy) ((DriverRegistrationCompletedActivity) ((MessagingListener) obj)).continueButton).getValue();
            case 11:
                return ((PlaceSource) obj).getPlace();
            // Kinds 12 to 15 read the unpaid report bindings of DriverReportUnpaidActivity via
            // UnpaidReportScreen.
            case 12:
                return (ButtonView) ((Lazy) ((DriverReportUnpaidActivity) ((UnpaidReportScreen) obj)).unpaidHeaderView).getValue();
            case 13:
                return (ButtonView) ((Lazy) ((DriverReportUnpaidActivity) ((UnpaidReportScreen) obj)).unpaidListView).getValue();
            case 14:
                return (ChipBinding) ((Lazy) ((DriverReportUnpaidActivity) ((UnpaidReportScreen) obj)).unpaidTotalView).getValue();
            case 15:
                return (TextBinding) ((Lazy) ((DriverReportUnpaidActivity) ((UnpaidReportScreen) obj)).unpaidEmptyView).getValue();
            // Kinds 16 to 22 read the scheduled jobs bindings of DriverScheduledJobsActivity via
            // OrdersScreen; the result types differ per field, so each case casts to its own.
            case 16:
                return (ButtonView) ((Lazy) ((DriverScheduledJobsActivity) ((OrdersScreen) obj)).jobsToolbarView).getValue();
            case 17:
                return (ButtonView) ((Lazy) ((DriverScheduledJobsActivity) ((OrdersScreen) obj)).jobsListView).getValue();
            case 18:
                return (SwitchBinding) ((Lazy) ((DriverScheduledJobsActivity) ((OrdersScreen) obj)).jobsEmptyView).getValue();
            case 19:
                return (LadderView) ((Lazy) ((DriverScheduledJobsActivity) ((OrdersScreen) obj)).jobsErrorView).getValue();
            case 20:
                return (ProgressView) ((Lazy) ((DriverScheduledJobsActivity) ((OrdersScreen) obj)).jobsSortView).getValue();
            case 21:
                return (PlaceHolderItem) ((Lazy) ((DriverScheduledJobsActivity) ((OrdersScreen) obj)).jobsDateView).getValue();
            case 22:
                return (ScheduledJobsListWrapper) ((Lazy) ((DriverScheduledJobsActivity) ((OrdersScreen) obj)).jobsAppBarView).getValue();
            case 23:
                return ((ContentRow) obj).orderType;
            case 24:
                return ((JobItem) obj).job;
            // Kinds 25 and 26 run identical code: both pass the label, the separator ": " and the
            // value, each cast to String, to J0_2.n; a non-String label or value throws
            // ClassCastException.
            case 25:
                LabeledValue labeledValue = (LabeledValue) obj;
                return J0_2.n((String) labeledValue.label, ": ", (String) labeledValue.value);
            case 26:
                LabeledValue otherLabeledValue = (LabeledValue) obj;
                return J0_2.n((String) otherLabeledValue.label, ": ", (String) otherLabeledValue.value);
            case 27:
                return ModelFormatter.format((DisplayModel) obj);
            case 28:
                return ((PaymentEntry) obj).value;
            // Every kind not matched above looks up the MethodKey in
            // PaymentMethodTable.methodsByKey and casts the entry to PaymentMethod.
            default:
                return (PaymentMethod) PaymentMethodTable.methodsByKey.get((MethodKey) obj);
        }
    }
}
