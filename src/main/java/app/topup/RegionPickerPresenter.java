package app.topup;

import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import app.phone.RegionPhoneCode;
import common.BaseEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The region picker of a form's phone (on RegionPickerActivity): the region picked so far, then the
 * form's other regions; a tapped region closes it with that region (a RegionPhoneCode) as its
 * result, back without one.
 */
public final class RegionPickerPresenter extends Presenter {
    public final List<String> regions;
    public final RegionPhoneCode selected;

    public RegionPickerPresenter(AppContext context, List<String> regions, RegionPhoneCode selected) {
        super(context);
        this.regions = regions;
        this.selected = selected;
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        return new View(config);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        List<RegionPhoneCode> shown = new ArrayList<>();
        if (selected != null) {
            shown.add(selected);
        }
        for (String region : regions) {
            if (selected == null || !region.equals(selected.getRegion())) {
                shown.add(new RegionPhoneCode(region));
            }
        }
        State state = (State) controller.state();
        state.regions.setValue(shown);
        disposables.c(state.regions.changes.subscribe(picked -> {
            result = picked;
            close(true);
        }));
    }

    @Override
    public void handleEvent(BaseEvent event) {
    }

    /** The picker's view: the list of regions. */
    public static final class View extends app.base.BaseController {
        public View(app.config.Config config) {
            super(config, 0);
        }

        @Override
        public Object createState() {
            return new State();
        }
    }

    /** What the picker shows: its regions. */
    public static final class State {
        public final state.StateView regions = new state.StateView(this,
                screen -> ((com.lanviren.taxi.android.presentation.view.RegionPickerActivity) screen).regionList.getValue());
    }
}
