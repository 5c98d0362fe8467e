/*
 * Shows a list of top-up methods and records the one the user picks: onStart posts the list to the
 * UI, and handleEvent stores the chosen PaymentMethod before closing. selectedMethod stays null
 * when the screen is closed by the other event, so null means no method was chosen.
 */
package app.dispatch3;

import app.model2.PaymentMethod;

import app.events.TopUpMethodsAction;

import app.actions.TopUpAction;
import events.TopUpEvent;

import base.BasePresenter;

import callbacks.ScreenCallback;

import app.core.AppContext;

import app.config.Config;
import common.BaseEvent;

import app.driver.lookup.MainScreenReceiver;
import app.driver.lookup.ScreenPresenter;

import app.base.BaseController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TopUpMethodsPresenter extends BasePresenter {

    public PaymentMethod selectedMethod;

    public final ArrayList topUpMethods;

    public TopUpMethodsPresenter(AppContext context, List topUpMethods) {
        super(context);
        resultHandler = new app.mapping.FunctionFactory(18);
        // The list is copied, so later changes to the caller's list do not alter what onStart
        // posts.
        this.topUpMethods = new ArrayList<>(topUpMethods);
    }

    @Override
    public final void onCreate() {
        // Throws NullPointerException at creation when the context has no owner.
        Objects.requireNonNull(context.owner);
    }

    @Override
    public final BaseController component(Config screenConfig) {
        BaseController subScreen = new ScreenPresenter(screenConfig, 0);
        MainScreenReceiver screen = (MainScreenReceiver) subScreen.state();
        screen.primaryListener.setValue(subScreen.strings.get().topUpMethods());
        // The sub-screen gets the top-up methods title, and its secondary listener gets a
        // ScreenCallback bound to that same sub-screen.
        screen.secondaryListener.setListener(new ScreenCallback(subScreen, 1));
        return subScreen;
    }

    @Override
    public final void onStart() {
        super.onStart();
        postCommandWithData(TopUpMethodsAction.SHOW_TOP_UP_METHODS, topUpMethods);
    }

    @Override
    public final void handleEvent(BaseEvent uiEvent) {
        TopUpEvent event = (TopUpEvent) uiEvent;
        // Branches follow TopUpAction ordinals; any other ordinal is ignored and the screen stays
        // open.
        switch (((TopUpAction) event.action).ordinal()) {
            case 0:
                close(true);
                break;
            case 1:
                selectedMethod = (PaymentMethod) event.payload;
                close(true);
                break;
        }
    }

}
