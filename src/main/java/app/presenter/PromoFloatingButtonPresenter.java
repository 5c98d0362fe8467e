/*
 * Drives a promo floating-button screen. inject builds a Lookup-backed holder. onStart then
 * requests promos of the single floating-button type, maps and filters the response, and hands it
 * to SwitchDispatcher 23, keeping the subscription in disposables. Try-it events record in
 * promoShown whether the promo was accepted, then close the screen. createView fills the title,
 * description, button text and a CROSS back icon from the resources.
 */
package app.presenter;

import session.AppInfoAdapter;
import app.binding.ScreenPresenter;
import app.core.AppContext;
import app.wiring2.AppComponent;
import di.ServiceHolder;
import app.ui.event.TryItAction;
import app.ui.event.TryItEvent;
import app.dispatch5.MessageFilter;
import holder.Holder;
import java.util.ArrayList;
import model.PromoRequest;
import model.PromoType;
import modules.ServiceModule;
import app.config.Config;
import common.BaseEvent;
import app.wrapper.TaggedWrapper;
import app.photo.PhotoState;
import app.dispatch2.Lookup;
import app.resources.ResourceProvider;
import app.sync.SwitchDispatcher;

public final class PromoFloatingButtonPresenter extends BasePresenter {

    public TaggedAdapter promoState;
    public boolean promoShown;

    public PromoFloatingButtonPresenter(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // promoState is set only in inject, so inject must run before onStart or this line throws
        // NullPointerException.
        Lookup l = (Lookup) ((Holder) promoState.getTarget()).target;
        ArrayList<PromoType> types = new ArrayList<>();
        types.add(PromoType.PROMO_FLOATING_BUTTON);
        PromoRequest pr = new PromoRequest();
        pr.items = types;
        bj.t_2 rawHolder = ((ServiceHolder) l.service).api.fetchPromos(pr);
        AppInfoAdapter adapter = new AppInfoAdapter(18);
        bj.t_2 mapped = y3.m_2.E(new pj.i_2(rawHolder, adapter, 1));
        MessageFilter filter = new MessageFilter(7);
        bj.t_2 filtered = y3.m_2.E(new pj.i_2(mapped, filter, 1));
        SwitchDispatcher dispatcher = new SwitchDispatcher(this, 23);
        cj.c_2[] subs1 = {y3.m_2.E(new pj.g_2(filtered, dispatcher, 2)).k(gj.e_2.d, gj.e_2.f)};
        this.disposables.c(subs1);
    }

    @Override
    public final void handleEvent(BaseEvent action) {
        TryItEvent event = (TryItEvent) action;
        // Ordinal 0 clears promoShown and ordinal 1 sets it. Both close the screen, and any other
        // ordinal is ignored.
        switch (((TryItAction) event.action).ordinal()) {
            case 0: {
                promoShown = false;
                close();
                break;
            }
            case 1: {
                promoShown = true;
                close();
                break;
            }
        }
    }

    @Override
    public final void inject(AppComponent component) {
        TaggedWrapper wrapper = (TaggedWrapper) ((ServiceModule) component.parent.module).serviceProvider.get();
        F2.v_2.g(wrapper);
        Lookup lookup = new Lookup(wrapper);
        // The lookup is wrapped twice, first in a Holder with mode 28 and then in a TaggedAdapter
        // 22 targeting it. onStart unwraps the two layers in reverse.
        Holder promoState = new Holder(lookup, 28);
        TaggedAdapter promoState2 = new TaggedAdapter(22, false);
        promoState2.setTarget(promoState);
        this.promoState = promoState2;
    }

    @Override
    public final ScreenPresenter createView(Config config) {
        ScreenPresenter scrPresenter = new ScreenPresenter(config, 17);
        ResourceProvider c = scrPresenter.getComponent();
        PhotoState p = (PhotoState) scrPresenter.state();
        p.titleText.setValue(c.promoTitle());
        p.subtitleText.setValue(c.promoDescription());
        p.tryButton.setValue(c.promoButton());
        p.backButton.setValue(scrPresenter.iconLoader.load("CROSS"));
        return scrPresenter;
    }
}
