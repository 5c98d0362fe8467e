/*
 * Packs many small callbacks into one object whose kind, fixed at construction, selects the
 * behaviour of the shared apply and test methods. Each kind only works with the input types its
 * branch casts to, and a wrong pairing fails with ClassCastException. The two-argument test,
 * bindView, getVersion and the static helpers ignore kind entirely. The controller uses kind 0 as
 * a filter that lets only true startup flags through.
 */
package app.onboarding;

import app.analytics.AnalyticsItem;

import app.list.BaseListener;
import app.list.ItemBinder;

import app.buttons.ButtonHost;
import app.buttons.ButtonState;

import app.cards.CardPager;

import app.components.Listener;

import app.core.RetryingRequest;

import app.dialogs.DialogRequest;
import app.dialogs.DialogType;

import app.driver.notification.NotificationSource;

import app.items.Item;

import app.keyvalue.KeyValue;
import commonutil.KeyValueEntry;

import app.messaging4.SendException;

import app.model2.OrderStatus;
import app.model2.OrderWarning;
import app.model2.ResultHolder;
import app.model2.TransferInfo;

import app.core2.OrderStates;

import payments.Address2;
import payments.ChatId;
import payments.LatLng2;
import app.payments.PaymentItem;
import payments.RoutePoint;
import app.payments.RouteStop;

import app.phone.RegionPhoneCode;

import app.photos.Photo;

import app.analytics.VersionProvider;

import app.progress.Progress2;
import app.progress.ProgressState;

import async.ActionTask;
import app.reactive.ChainTask;
import app.reactive.empty.EmptyTask;
import app.reactive.functions.Converter;
import app.reactive.functions.Mapper;
import app.reactive.functions.Predicate2;
import app.reactive.functions.Producer;
import app.reactive.hooks.StreamHooks;

import app.resources.ChatIdHolder;

import app.text.Converters;
import app.text.TextState;
import commonutil.TextUtils2;

import ui.binding.ButtonView;
import app.ui.label.LabelView;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.graphics.Insets;
import android.window.OnBackInvokedDispatcher;

import com.google.firebase.perf.FirebasePerfRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

public final class Functions implements Producer, Converter,
        Predicate2, VersionProvider, ItemBinder,
        Mapper, Listener {

    public final int kind;

    /**
     * Constructor
     */
    public Functions(final NotificationSource source) {
        // An instance built from a notification source always uses the transfer-progress branch,
        // and the source itself is not kept.
        this.kind = 16;
    }

    /**
     * Constructor
     */
    public Functions(final int ix) {
        kind = ix;
    }

    @Override
    public final boolean test(final Object object,
                              final Object object1) {
        final AnalyticsItem host = (AnalyticsItem) object;
        final AnalyticsItem host1 = (AnalyticsItem) object1;

        // Compares two analytics items by key alone, whatever the kind.
        return host.key.equals(host1.key);
    }

    @Override
    public final Object apply(final Object a,
                              final Object b) {
        switch (kind) {

            case 2:
                final TextState entry = (TextState) a;
                final RegionPhoneCode settings = (RegionPhoneCode) b;
                // Kind 2 returns the text state unchanged, and the phone code is only cast.
                return a;

            // transfer progress
            case 16:

                final CardPager json = (CardPager) a;

                final ProgressState ps = (ProgressState) b;

                // The time of the switch to TRANSFERRING marks the start of the transfer.
                final TransferInfo info = json.getStatusChange(OrderStatus.TRANSFERRING, true);
                final Long transferStart = info != null ? info.time : null;

                final OrderStatus status = json.getStatus();
                // For an order in a final status the elapsed time stops at its last update;
                // otherwise it runs to now. Example: a transfer start of 1,000 ms, a current time
                // of 5,000 ms and an amount of 2,000 give a rate of 2,000 / 4,000 = 0.5 per
                // millisecond.
                final long endTime = OrderStates.FINAL_STATUSES.contains(status) ?
                        json.getUpdatedAt() : System.currentTimeMillis();

                final long transferTime = endTime - transferStart;

                final Progress2 tp = ps.progress;
                // The rate is written into the progress object held by the state, and that same
                // state object is returned.
                tp.rate = tp.amount / (double) transferTime;

                return ps;
        }

        // Kinds other than 2 and 16 build a delete-confirmation dialog request that carries the
        // optional's value, or null when the optional is empty.
        final RegionPhoneCode childLayout = (RegionPhoneCode) a;
        final Optional value = (Optional) b;

        return new DialogRequest(DialogType.CONFIRM_DELETE, value.orElse(null));
    }

    @Override
    public final boolean test(final Object a) {
        switch (kind) {

            case 0:
                // Kind 0 passes a Boolean through, so a filter of this kind keeps only true
                // values.
                return (Boolean) a;

            case 15:
                final CardPager pager = (CardPager) a;
                return pager.getStatus() == OrderStatus.TRANSFERRING;

            case 7:
                final Throwable throwable = (Throwable) a;
                final int errorCode = SendException.getErrorCode(throwable);
                // Kind 7 accepts only send failures whose error code is 4.
                return errorCode == 4;

            default:
                break;
        }

        // Every remaining kind tests whether the Optional holds a value.
        return ((Optional) a).isPresent();
    }

    @Override
    public final Object apply(final Object a) {

        switch (kind) {

            case 12:
                final Item tvEvent = (Item) a;
                // Optional.of requires a non-null item, so a null input throws here.
                return Optional.of(tvEvent);

            case 8:
                final KeyValue keyValue = (KeyValue) a;
                final String title = keyValue.title;
                final int icon = keyValue.icon;
                return new KeyValueEntry(title, icon);

            case 14:

                final LatLng2 values = (LatLng2) a;
                // Kind 14 ignores the location and always reports a fake-location warning.
                final OrderWarning status = OrderWarning.FAKE_LOCATION_DETECTED;
                return status;

            // maps the payment items to route stops
            case 4:

                final Optional input = (Optional) a;
                // An empty input, a null holder and a null item list all yield this empty list.
                final List points = Collections.EMPTY_LIST;

                if (!input.isPresent()) {
                    return points;
                }

                final ResultHolder result = (ResultHolder) input.get();

                ArrayList cashTransactions = null;
                if (result != null && result.items != null) {

                    final int cCount = result.items.size();
                    cashTransactions = new ArrayList<>(cCount);

                    for (Object o1 : result.items) {
                        final RouteStop stop;

                        final PaymentItem tx = (PaymentItem) o1;

                        // A null payment item becomes a null stop, so the output keeps the size
                        // and order of the input. For three items with a null second one, the
                        // result is stop, null, stop.
                        if (tx == null) {
                            stop = null;
                        } else {
                            final RoutePoint point = Converters.toRoutePoint(tx.location);

                            final Address2 contact = tx.contact;
                            // A stop whose item has no contact gets a null code.
                            final String code = contact != null ? contact.code : null;

                            stop = new RouteStop();
                            stop.point = point;
                            stop.code = code;
                        }

                        cashTransactions.add(stop);
                    }
                }

                return cashTransactions != null ? cashTransactions : points;

            case 1:
                final ChatId iconId = (ChatId) a;
                return new ChatIdHolder(iconId);

            case 3:
                // Kind 3 runs the supplier and returns the task it produces.
                return (ActionTask) ((Supplier) a).get();

            default:
                break;
        }

        final List photos = (List) a;

        // use just the first photo
        boolean plainPng = TextUtils2.isEmpty(photos);
        // An empty photo list, or a first photo whose data is null or zero-length, gives a wrapped
        // empty task. Otherwise the first photo's bytes are emitted as a single value.
        final ChainTask observable = plainPng ?
                StreamHooks.wrap(EmptyTask.INSTANCE) :
                ((Photo) (photos).get(0)).data != null &&
                        ((Photo) (photos).get(0)).data.length != 0 ?
                        ChainTask.just(((Photo) (photos).get(0)).data) :

                        StreamHooks.wrap(EmptyTask.INSTANCE);
        return observable;

    }

    /**
     * Sets data for a view.
     *
     * @param item - the data object.
     * @param view - the view to bind.
     */
    @Override
    final public void bindView(final Object item,
                               final BaseListener view) {

        // The listener must be a button host view. The caption goes to its label and the visible
        // flag goes to its button.
        final ButtonState buttonState = (ButtonState) item;
        final ButtonView buttonView = (ButtonView) (ButtonHost) view;
        final LabelView label = buttonView.label;
        final String caption = buttonState.caption;
        label.setText(caption);
        buttonView.button.setVisible(buttonState.visible);
    }

    @Override
    public Object getPerformanceInstance(final RetryingRequest retryingRequest) {
	return FirebasePerfRegistrar.a(retryingRequest);
    }

    public static int getTopInset(final Insets insets) {
        return insets.top;
    }

    public static OnBackInvokedDispatcher toBackDispatcher(final Object object) {
        return (OnBackInvokedDispatcher) object;
    }

    public static Class getMeasurementManagerClass() {
        return MeasurementManager.class;
    }

    @Override
    public String getVersion(final Context context) {

        // Features are checked in the order television, watch, automotive, embedded, and the first
        // match wins. A device with none of them gets an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television"))
            return "tv";

        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
            return "watch";

        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
            return "auto";
        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
            return "embedded";
        else return "";
    }
}
