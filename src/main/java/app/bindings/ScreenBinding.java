package app.bindings;

import app.binding.ViewBinding;
import app.events.ItemsAction;
import app.events.ThemeSetting;
import app.settings.SettingsListView;
import app.ui.Config;
import app.uievents.ThemeEvent;
import app.uievents.ThemeEventType;
import common.BaseEvent;
import commonutil.KeyValueEntry;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.List;

/**
 * A screen's view binding whose view is chosen by kind: 3 is a payment status (the lookup screen's
 * kind 3, the wallet's status after a top-up: its state, the close tap it sends and the status it
 * shows), 6 a settings list (the theme settings: its items are shown in the list, a picked item's
 * mode is selected and the toolbar's tap leaves).
 */
public final class ScreenBinding extends ViewBinding {
    /** The lookup screen a payment status (kind 3) is; null for the other kinds. */
    public final app.driver.lookup.ScreenPresenter status;

    public ScreenBinding(Config config, int kind) {
        super(config, kind);
        status = kind == 3 ? new app.driver.lookup.ScreenPresenter(config, 3) : null;
    }

    @Override
    public Object createState() {
        switch (kind) {
            case 3:
                return status.state();
            case 6:
                return new SettingsListView();
        }
        return null;
    }

    @Override
    public ObservableSource<?> createEventStream() {
        if (kind == 3) {
            return status.createEventStream();
        }
        if (kind != 6) {
            return super.createEventStream();
        }
        SettingsListView view = (SettingsListView) state();
        return Observable.merge(
                view.list.changes.map(picked -> new ThemeEvent(ThemeEventType.SELECT_MODE, ((ThemeSetting) ((KeyValueEntry) picked).value).theme)),
                view.toolbar.clicks.map(tap -> new ThemeEvent(ThemeEventType.EXIT, null)));
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if (kind == 3) {
            status.handleEvent(event);
        }
        if (kind == 6 && event.action == ItemsAction.SHOW_ITEMS) {
            ((SettingsListView) state()).list.setValue((List) event.payload);
        }
    }
}
