/*
 * Builds a MainScreenPresenter from the owner's appContext, the stored Set and the flag, giving it
 * the TO_BOTTOM transition; each get call returns a new presenter.
 */
package app.screen.factory;

import app.presenter.MainScreenPresenter;
import navigation.Transition;

import java.util.Set;
import java.util.function.Supplier;

public final class SetScreenSupplier implements Supplier {
    public final ScreenContext owner;
    public final Set items;
    public final boolean flag;

    public SetScreenSupplier(ScreenContext screenContext, Set set, boolean flag) {
        this.owner = screenContext;
        this.items = set;
        this.flag = flag;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Uses the three-argument constructor, unlike MainScreenSupplier kind 15, which passes
        // only the appContext.
        MainScreenPresenter mainScreenPresenter = new MainScreenPresenter(this.owner.appContext, this.items, this.flag);
        mainScreenPresenter.transition = Transition.TO_BOTTOM;
        return mainScreenPresenter;
    }
}
