/*
 * Creates a list-driven screen from the owner's appContext and the stored List; kind picks the
 * screen class and its transition. Each get call builds a new instance, and the list is passed to
 * it as given.
 */
package app.screen.factory;

import app.dispatch3.TopUpMethodsPresenter;
import app.presenter.ConfigPresenter;
import app.presenter.ListScreen;
import navigation.Transition;

import java.util.List;
import java.util.function.Supplier;

public final class ListScreenSupplier implements Supplier {
    public final int kind;
    public final ScreenContext owner;
    public final List items;

    public ListScreenSupplier(ScreenContext screenContext, List list, int kind) {
        this.kind = kind;
        this.owner = screenContext;
        this.items = list;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kind 0 gives a ListScreen sliding LEFT_TO_RIGHT, and kind 2 gives a
        // TopUpMethodsPresenter with FADE. Kind 1 gives a ConfigPresenter whose transition is left
        // as its constructor set it, and any other kind gives a ConfigPresenter with TO_BOTTOM.
        switch (this.kind) {
            case 0:
                ListScreen listScreen = new ListScreen(this.owner.appContext, this.items);
                listScreen.transition = Transition.LEFT_TO_RIGHT;
                return listScreen;
            case 1:
                ScreenContext screenContext = this.owner;
                // getClass is called only for its side effect: a null owner throws
                // NullPointerException here, before the presenter is constructed.
                screenContext.getClass();
                return new ConfigPresenter(screenContext.appContext, this.items);
            case 2:
                TopUpMethodsPresenter topUpMethodsPresenter = new TopUpMethodsPresenter(this.owner.appContext, this.items);
                topUpMethodsPresenter.transition = Transition.FADE;
                return topUpMethodsPresenter;
            default:
                ScreenContext screenContext2 = this.owner;
                screenContext2.getClass();
                ConfigPresenter configPresenter = new ConfigPresenter(screenContext2.appContext, this.items);
                configPresenter.transition = Transition.TO_BOTTOM;
                return configPresenter;
        }
    }
}
