/*
 * Serves two simple screens from one class, chosen by mode. Mode 0 builds a guide screen from the
 * platform view context with four book-icon entries, and any other value builds an info screen
 * with back, title, subtitle and body text. The same mode decides which event type handleEvent
 * casts to, and in both cases an action with ordinal 0 closes the screen.
 */
package app.presenter;

import app.core.AppContext;
import app.icons.IconLoader;
import app.phone.IconResource;
import app.resources.StringResources;
import app.config.Config;
import common.BaseEvent;
import app.rating.RatingState;
import app.ui.binding.guide.GuideItem;
import app.info.InfoState;
import app.ui.event.CloseAction;
import app.ui.event.GuideEvent;
import app.ui.event.DismissAction;
import app.ui.event.DismissEvent;
import app.ui.fields.ActionField;
import app.ui.layout.ItemLayout;
import viewstate.StateSummary;
import app.binding.ScreenPresenter;
import app.dispatch8.Dispatcher;
import app.wiring2.AppComponent;

import java.util.LinkedList;

public final class ListScreenPresenter extends BasePresenter {

    /**
     * Only 0 is special; every other value, negative included, behaves as the info screen.
     */
    public final int mode;

    public ListScreenPresenter(AppContext context, int mode) {
        super(context);
        this.mode = mode;
    }

    private final void ignoreComponent(AppComponent component) {}

    @Override
    public final void handleEvent(BaseEvent event) {
        switch (mode) {
            case 0:
                // Mode 0 expects a GuideEvent carrying a CloseAction; an event of any other type
                // here throws ClassCastException.
                CloseAction kind = (CloseAction) ((GuideEvent) event).action;
                if (kind.ordinal() == 0) {
                    close();
                }
                break;
            default:
                // Other modes expect a DismissEvent with a DismissAction; ordinals other than 0
                // are ignored.
                DismissAction action = (DismissAction) ((DismissEvent) event).action;
                if (action.ordinal() == 0) {
                    close();
                }
        }
    }

    @Override
    public final void inject(AppComponent component) {
        switch (mode) {
            case 0:
                break;
            default:
                // getClass() only dereferences the component, so a null one throws here; nothing
                // is kept.
                component.getClass();
        }
    }

    @Override
    public final Dispatcher createView(Config js) {
        switch (mode) {
            case 0:
                return bindGuide();
            default:
                return bindInfo(js);
        }
    }

    private Dispatcher bindInfo(Config js) {
        // The info screen uses the Config passed in, while the guide ignores it and uses the
        // platform view context.
        ScreenPresenter view = new ScreenPresenter(js, 7);
        InfoState binding = (InfoState) view.state();
        binding.backButton.setValue(view.iconLoader.load("ARROW_LEFT"));
        binding.titleText.setValue(view.texts().infoTitle());
        binding.subtitleText.setValue(view.texts().infoText());
        binding.bodyText.setValue(view.texts().infoButton());
        return view;
    }

    private Dispatcher bindGuide() {
        // The guide screen is built from the platform's own view context.
        Config viewContext = session().vehicleStream.platform.viewContext();
        F2.v_2.g(viewContext);
        ScreenPresenter view = new ScreenPresenter(viewContext, 15);
        StringResources rb = view.texts();
        RatingState binding = (RatingState) view.state();
        ActionField navigationIcon = binding.backButton;
        IconLoader icons = view.iconLoader;
        navigationIcon.setValue(icons.load("ARROW_LEFT"));
        binding.titleText.setValue(view.texts().guideTitle());
        StateSummary items = binding.actionList;
        items.setLayout(new ItemLayout(6));
        IconResource icon = icons.load("IC_BOOK");
        // Entries are added first to fourth, and all four share the single IC_BOOK icon loaded
        // above.
        LinkedList list = new LinkedList<>();
        list.add(new GuideItem(icon, rb.guideFirstTitle(), rb.guideFirstText()));
        list.add(new GuideItem(icon, rb.guideSecondTitle(), rb.guideSecondText()));
        list.add(new GuideItem(icon, rb.guideThirdTitle(), rb.guideThirdText()));
        list.add(new GuideItem(icon, rb.guideFourthTitle(), rb.guideFourthText()));
        items.setItems(list);
        return view;
    }
}
