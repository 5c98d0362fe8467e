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
 * The incoming-offer screen's controller (DriverInstantOfferActivity): the offer's commands reach
 * its views (the price, pickup, drop-off and rider; the accept window as the time line and the
 * seconds left; the offer's sound), and its accept and decline buttons go to the offer's
 * node as the estimation actions it handles.
 */
public final class IncomingOfferController extends ScreenController {
    public OfferBaseFragment fragment;
    public Activity activity;
    public MediaPlayer sound;
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final CurrencyFormatHelper money = new CurrencyFormatHelper(NumberFormatter.INSTANCE);

    public IncomingOfferController(Config config) {
        super(config, 0);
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
        activity.findViewById(R.id.offer_accept).setOnClickListener(view -> send(EstimationAction.ACCEPT_OFFER));
        activity.findViewById(R.id.offer_decline).setOnClickListener(view -> send(EstimationAction.REJECT_OFFER));
        disposables.c(fragment.commands.subscribe(command -> handleEvent((BaseEvent) command)));
        for (Object command : fragment.drainUndelivered()) {
            handleEvent((BaseEvent) command);
        }
        disposables.c(fragment.closed.subscribe(this::detach));
    }

    @Override
    public void detach() {
        handler.removeCallbacksAndMessages(null);
        setSound(false);
        super.detach();
    }

    private void send(EstimationAction action) {
        fragment.handleEvent(new InputEvent(InputType.CUSTOM, new app.ui.event.EstimationEvent(action, null)));
    }

    @Override
    public void handleEvent(BaseEvent event) {
        Object value = event.payload;
        if (event.action == OfferEvent.CUSTOM) {
            Command command = (Command) value;
            value = command.payload;
            if (command.event == EstimationEvent.UPDATE_OFFER_ACCEPT_STATE) {
                showAcceptState((OfferAcceptState) value);
            }
        } else if (event.action == OfferEvent.SET_OFFER_INFO) {
            DriverOffer offer = (DriverOffer) value;
            text(R.id.offer_price, money.formatWithCurrency(offer.price));
            text(R.id.offer_pickup, offer.getPickup() == null || offer.getPickup().address == null ? null : offer.getPickup().address.formatted);
            text(R.id.offer_dropoff, offer.dropoff);
            text(R.id.offer_rider, offer.rider);
        } else if (event.action == OfferEvent.PLAY_SOUND) {
            setSound(true);
        } else if (event.action == OfferEvent.STOP_SOUND) {
            setSound(false);
        }
    }

    /** The time line and the seconds left run down the accept window, once a second; accept is offered while the window is open. */
    private void showAcceptState(OfferAcceptState state) {
        handler.removeCallbacksAndMessages(null);
        TimeLine timeLine = activity.findViewById(R.id.offer_time_line);
        if (state.showAcceptActive && state.expiresAt != null) {
            long start = state.createdAt == null ? fragment.session.now() : state.createdAt;
            timeLine.setMax((int) (state.expiresAt - start));
            Runnable tick = new Runnable() {
                @Override
                public void run() {
                    long left = Math.max(0L, state.expiresAt - fragment.session.now());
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
        activity.findViewById(R.id.offer_accept).setVisibility(state.showAccept ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.offer_accept).setEnabled(state.showAcceptActive);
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
