package controllers;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import app.base.Command;
import app.commands.EstimationEvent;
import app.commands.OfferEvent;
import app.config.Config;
import app.money.CurrencyFormatHelper;
import app.money.NumberFormatter;
import app.ui.event.EstimationAction;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.widget.TimeLine;
import common.BaseEvent;
import driver.offer.OfferBaseFragment;
import events.InputEvent;
import events.OfferAcceptState;
import input.InputType;
import offers.DriverOffer;

/**
 * The offer screens' controller, the incoming offer's (DriverInstantOfferActivity) or, for a
 * preorder, the see-later offer's (DriverPreorderOfferActivity): the offer's commands reach its views
 * (the price, pickup, drop-off and rider, a preorder's time; the accept window as the time line and
 * the seconds left; the offer's sound; the time to the pickup, the offline control and the offer's
 * dialogs and notices), and its buttons go to the offer's node as the actions it handles (accept and
 * decline, the time to the pickup, going offline; a preorder's take, decline and see later, and back
 * while the preorder allows leaving).
 */
public final class IncomingOfferController extends ScreenController {
    public OfferBaseFragment fragment;
    public Activity activity;
    public MediaPlayer sound;
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final CurrencyFormatHelper money = new CurrencyFormatHelper(NumberFormatter.INSTANCE);

    /** The see-later offer's screen (a preorder) rather than the incoming offer's. */
    public final boolean preorder;
    /** Whether the preorder can still be taken: its sound plays only while it can. */
    private boolean acceptable = true;

    public IncomingOfferController(Config config, boolean preorder) {
        super(config, 0);
        this.preorder = preorder;
    }

    @Override
    public Object createState() {
        return new Object();
    }

    /** Shows the offer's node on the activity: its commands (those sent before too) reach the views until the node closes. */
    @Override
    public void attach(OfferBaseFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
        if (preorder) {
            activity.findViewById(R.id.preorder_button).setOnClickListener(view -> send(new app.ui.event.OfferDecisionEvent(app.ui.event.OfferDecisionAction.ACCEPT_OFFER, null)));
            activity.findViewById(R.id.decline).setOnClickListener(view -> send(new app.ui.event.OfferDecisionEvent(app.ui.event.OfferDecisionAction.REJECT_OFFER, null)));
            activity.findViewById(R.id.skip).setOnClickListener(view -> send(new app.ui.event.OfferDecisionEvent(app.ui.event.OfferDecisionAction.SEE_LATER, null)));
            activity.findViewById(R.id.offer_back).setOnClickListener(view -> activity.onBackPressed());
        } else {
            activity.findViewById(R.id.offer_accept).setOnClickListener(view -> send(new app.ui.event.EstimationEvent(EstimationAction.ACCEPT_OFFER, null)));
            activity.findViewById(R.id.offer_decline).setOnClickListener(view -> send(new app.ui.event.EstimationEvent(EstimationAction.REJECT_OFFER, null)));
            activity.findViewById(R.id.offer_eta_set).setOnClickListener(view -> chooseEta());
            activity.findViewById(R.id.offer_offline).setOnClickListener(view -> send(new app.ui.event.EstimationEvent(EstimationAction.GO_OFFLINE, null)));
        }
        disposables.c(fragment.commands.subscribe(command -> handleEvent((BaseEvent) command)));
        for (Object command : fragment.drainUndelivered()) {
            handleEvent((BaseEvent) command);
        }
        disposables.c(fragment.closed.subscribe(this::detach));
        if (preorder) {
            // The see-later screen follows no visibility of its own: its offer shows once its view is up.
            fragment.publishOfferInfo();
        }
    }

    @Override
    public void detach() {
        handler.removeCallbacksAndMessages(null);
        setSound(false);
        super.detach();
    }

    private void send(BaseEvent decision) {
        fragment.handleEvent(new InputEvent(InputType.CUSTOM, decision));
    }

    @Override
    public void handleEvent(BaseEvent event) {
        Object value = event.payload;
        if (event.action == OfferEvent.CUSTOM) {
            Command command = (Command) value;
            value = command.payload;
            if (command.event == EstimationEvent.UPDATE_OFFER_ACCEPT_STATE) {
                OfferAcceptState state = (OfferAcceptState) value;
                showAcceptState(state.expiresAt, state.createdAt, state.showAcceptActive, state.showAccept);
            } else if (command.event == events.SeeLaterCommand.UPDATE_OFFER_ACCEPT_STATE) {
                events.SeeLaterAcceptState state = (events.SeeLaterAcceptState) value;
                boolean open = state.acceptable && state.expiresAt != null && fragment.session.now() < state.expiresAt;
                showAcceptState(state.expiresAt, state.createdAt, open, true);
                // One another driver took is not taken here: its sound stops.
                acceptable = state.acceptable;
                if (!acceptable) {
                    setSound(false);
                }
            } else if (command.event == events.SeeLaterCommand.SHOW_SEE_LATER_AS_FULL_BUTTON) {
                activity.findViewById(R.id.skip).setVisibility(View.VISIBLE);
            } else if (command.event == events.SeeLaterCommand.ALLOW_EXIT) {
                activity.findViewById(R.id.offer_back).setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            } else if (command.event == EstimationEvent.SET_ESTIMATION_INFO) {
                events.EstimationInfo info = (events.EstimationInfo) value;
                text(R.id.offer_eta, info.eta == null ? null : info.distance == null ? activity.getString(R.string.offer_eta_minutes, (info.eta + 59L) / 60L)
                        : String.format(java.util.Locale.US, activity.getString(R.string.offer_eta_distance), (info.eta + 59L) / 60L, info.distance / 1000.0));
            } else if (command.event == EstimationEvent.UPDATE_OFFLINE_BUTTON_VISIBILITY) {
                activity.findViewById(R.id.offer_offline).setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            } else if (command.event == EstimationEvent.SHOW_OFFLINE_CONFIRMATION_DIALOG) {
                new android.app.AlertDialog.Builder(activity).setTitle(R.string.offer_go_offline_title)
                        .setPositiveButton(R.string.offer_go_offline_yes, (dialog, which) -> send(new app.ui.event.EstimationEvent(EstimationAction.GO_OFFLINE_CONFIRM, null)))
                        .setNegativeButton(R.string.offer_go_offline_no, null).show();
            }
        } else if (event.action == OfferEvent.SET_OFFER_INFO) {
            DriverOffer offer = (DriverOffer) value;
            text(R.id.offer_price, money.formatWithCurrency(offer.price));
            text(R.id.offer_pickup, offer.getPickup() == null || offer.getPickup().address == null ? null : offer.getPickup().address.formatted);
            text(R.id.offer_dropoff, offer.dropoff);
            text(R.id.offer_rider, offer.rider);
            if (preorder) {
                text(R.id.offer_scheduled, offer.scheduledAt == null ? null
                        : java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(new java.util.Date(offer.scheduledAt)));
            }
        } else if (event.action == OfferEvent.PLAY_SOUND) {
            setSound(acceptable);
        } else if (event.action == OfferEvent.STOP_SOUND) {
            setSound(false);
        } else if (event.action == OfferEvent.SHOW_ADD_CREDIT_DIALOG) {
            new android.app.AlertDialog.Builder(activity).setTitle(R.string.offer_no_credit_title).setMessage(R.string.offer_no_credit_message)
                    .setPositiveButton(R.string.offer_top_up, (dialog, which) -> ((driver.offer.OfferFragment) fragment).addCredit())
                    .setNegativeButton(R.string.offer_cancel, null).show();
        } else if (event.action == OfferEvent.NOTIFY_STATUS_UPDATE_FAILED) {
            notice(R.string.offer_not_taken);
        } else if (event.action == OfferEvent.NOTIFY_SWITCHING_SUBSCRIPTION) {
            notice(R.string.offer_switching_subscription);
        }
    }

    private void notice(int message) {
        new android.app.AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.offer_ok, null).show();
    }

    /**
     * The time to the pickup the driver gives: a few minutes picked (SET_CUSTOM_ESTIMATION, in
     * milliseconds as the node's setupEta takes it) or another typed on the time input.
     */
    private void chooseEta() {
        long[] minutes = {5L, 10L, 15L};
        String[] choices = {activity.getString(R.string.offer_eta_minutes, minutes[0]), activity.getString(R.string.offer_eta_minutes, minutes[1]),
                activity.getString(R.string.offer_eta_minutes, minutes[2]), activity.getString(R.string.offer_eta_other)};
        new android.app.AlertDialog.Builder(activity).setTitle(R.string.offer_eta_title).setItems(choices, (dialog, which) -> send(which < minutes.length
                ? new app.ui.event.EstimationEvent(EstimationAction.SET_CUSTOM_ESTIMATION, minutes[which] * 60_000L)
                : new app.ui.event.EstimationEvent(EstimationAction.OPEN_CUSTOM_MANUALLY_ESTIMATION_PAGE, null))).show();
    }

    /** The time line and the seconds left run down the accept window, once a second; accept is offered while the window is open. */
    private void showAcceptState(Long expiresAt, Long createdAt, boolean open, boolean acceptShown) {
        handler.removeCallbacksAndMessages(null);
        TimeLine timeLine = activity.findViewById(R.id.offer_time_line);
        if (open && expiresAt != null) {
            long start = createdAt == null ? fragment.session.now() : createdAt;
            timeLine.setMax((int) (expiresAt - start));
            Runnable tick = new Runnable() {
                @Override
                public void run() {
                    long left = Math.max(0L, expiresAt - fragment.session.now());
                    timeLine.setProgress((int) left);
                    text(R.id.offer_time_left, String.valueOf((left + 999) / 1000));
                    if (left > 0L) {
                        handler.postDelayed(this, Math.min(1000L, left));
                    }
                }
            };
            tick.run();
        } else {
            timeLine.setProgress(0);
            text(R.id.offer_time_left, null);
        }
        View accept = activity.findViewById(preorder ? R.id.preorder_button : R.id.offer_accept);
        accept.setVisibility(acceptShown ? View.VISIBLE : View.GONE);
        accept.setEnabled(open);
    }

    private void text(int id, String text) {
        TextView view = activity.findViewById(id);
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    /** The offer's sound plays in a loop until stopped. */
    private void setSound(boolean on) {
        if (on && sound == null && activity != null) {
            sound = MediaPlayer.create(activity, R.raw.asap_booking);
            if (sound != null) {
                sound.setLooping(true);
                sound.start();
            }
        } else if (!on && sound != null) {
            sound.release();
            sound = null;
        }
    }
}
