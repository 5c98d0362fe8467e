/*
 * Presents a list of restrictions, either as a plain picker or in request mode. onStart sends the
 * mapped restriction list and the mode to the view; in request mode it also forbids skipping when
 * any restriction is already checked. Picker events select a restriction by index, close the
 * screen, or record a denied request in preferences before closing. The restrictions state comes
 * from inject, which must run before onStart or any event.
 */
package app.presenter;

import app.driver.list.ActionFactory;
import app.binding.ScreenPresenter;
import app.commands.RestrictionsEvent;
import commonutil.TextUtils2;
import app.core.AppContext;
import app.core.ViewFieldGetter;
import data.Dao;
import app.wiring2.AppComponent;
import domain.Restriction;
import app.ui.event.RestrictionPickerAction;
import app.ui.event.RestrictionPickerEvent;
import graphics.Dimen;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.stream.Stream;
import app.config.Config;
import common.BaseEvent;
import prefs.PreferenceStore;
import restrictions.RestrictionsState;
import app.reviews.ReviewState;

public final class RestrictionsRequestPresenter extends BasePresenter {

    public RestrictionsState restrictions;
    public final boolean requestMode;

    public RestrictionsRequestPresenter(AppContext appContext, boolean requestMode) {
        super(appContext);
        this.requestMode = requestMode;
        this.actionFactory = new ActionFactory(16);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Collection<Restriction> rs = restrictions.items;
        ArrayList dto = TextUtils2.mapList(rs, new ViewFieldGetter(16));
        postCommandWithData(RestrictionsEvent.SET_RESTRICTIONS_DATA, dto);
        // The mode is posted after the data on every start, whatever its value.
        postCommandWithData(RestrictionsEvent.SET_REQUEST_MODE, requestMode);
        // In request mode a null items collection counts as empty, so nothing blocks skipping.
        if (requestMode) {
            // a checked restriction may not be skipped
            Stream<Restriction> stream = (rs == null ? Collections.<Restriction>emptyList() : rs).stream();
            if (stream.anyMatch(Restriction::isChecked)) {
                postCommand(RestrictionsEvent.DISALLOW_TO_SKIP);
            }
        }
    }

    @Override
    public final void handleEvent(BaseEvent action) {
        RestrictionPickerEvent event = (RestrictionPickerEvent) action;
        switch (((RestrictionPickerAction) event.action).ordinal()) {
            case 0: {
                // event.payload is an Integer index into restrictions.items and must be in range.
                Restriction r = (Restriction) restrictions.items.get((Integer) event.payload);
                r.select();
                break;
            }
            case 1: {
                close();
                break;
            }
            case 2: {
                Dao dao = restrictions.dao;
                // Denial is stored as the string form of true under
                // pref_restrictions_request_denied. Only a subject already registered for that key
                // is told of the new value.
                String value = String.valueOf(true);
                PreferenceStore store = dao.store;
                store.editor.putString("pref_restrictions_request_denied", value);
                bj.o_2 subject = (bj.o_2) store.subjects.get("pref_restrictions_request_denied");
                if (subject != null) {
                    subject.onNext(Optional.ofNullable(value));
                }
                close();
                break;
            }
        }
    }

    @Override
    public final void inject(AppComponent component) {
        // The provider is read at injection, so restrictions stays null until then.
        this.restrictions = (RestrictionsState) component.services.restrictionsProvider.get();
    }

    @Override
    public final ScreenPresenter createView(Config config) {
        ScreenPresenter scrPresenter = new ScreenPresenter(config, 16);
        ReviewState c = (ReviewState) scrPresenter.state();
        c.backButton.setValue(scrPresenter.iconLoader.load("ARROW_LEFT"));
        c.titleText.setValue(scrPresenter.getComponent().restrictionsTitle());
        c.statusPanel.setValue(scrPresenter.getComponent().restrictionsMessage());
        c.retryButton.setValue(scrPresenter.getComponent().restrictionsAction());
        c.reviewList.bindDecoration(new Dimen(10));
        // The view gets a left-arrow back icon, title, message and action text, plus a list
        // decoration built from Dimen 10.
        c.contentPanel.setVisible(true);
        return scrPresenter;
    }
}
