package app.core;

import android.content.Intent;
import android.net.Uri;

import app.driver.core.DriverSessionPresenter;
import app.model2.ProfileHolder;
import app.navigation.NavigationApp;
import app.presenter.BasePresenter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.Collection;
import java.util.Optional;

import payments.ChatId;
import payments.LatLng2;

/**
 * One task chosen by kind, over the two values it is built with. Kind 2 finds the gateway's card
 * with the id among the loaded cards; kind 7 refreshes a presenter's profile from its session each
 * time the session becomes active; kind 19 opens the default navigation app at the location. The
 * two-argument form resubscribes the source on the scheduler after an error.
 */
public final class DispatchingTask implements functions.Mapper, ej.f_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public DispatchingTask(bj.s_2 scheduler, bj.t_2 source) {
        this(-1, scheduler, source);
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                Optional card = PaymentGateway.findCardById((ChatId) argument, (Collection) value);
                return card.isPresent() ? Maybe.just(card.get()) : Maybe.empty();
            case 19:
                return navigationIntent((NavigationApp) value, (LatLng2) argument);
            default:
                // After an error the same source is subscribed again, on the scheduler.
                return Single.wrap((bj.t_2) argument).subscribeOn((bj.s_2) target);
        }
    }

    @Override
    public void accept(Object value) {
        // Kind 10: a tap on the taximeter panel's header shows the price as it is.
        if (kind == 10) {
            ((app.presenter.TaximeterController) target).forceShow = true;
            ((app.presenter.TaximeterController) target).updateState();
            return;
        }
        // Kind 7: the session's active flag.
        if (Boolean.TRUE.equals(value)) {
            BasePresenter presenter = (BasePresenter) target;
            presenter.profile = (ProfileHolder) ((DriverSessionPresenter) argument).lastSessionMessage;
        }
    }

    /** The intent that starts navigation to the location in the app. */
    public static Intent navigationIntent(NavigationApp app, LatLng2 location) {
        String lat = String.valueOf(location.latitude);
        String lng = String.valueOf(location.longitude);
        switch (app) {
            case WAZE:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("waze://?ll=" + lat + "," + lng + "&navigate=yes"))
                        .setPackage("com.waze");
            case YANDEX_NAVIGATOR:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("yandexnavi://build_route_on_map?lat_to=" + lat + "&lon_to=" + lng))
                        .setPackage("ru.yandex.yandexnavi");
            default:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + lat + "," + lng))
                        .setPackage("com.google.android.apps.maps");
        }
    }
}
