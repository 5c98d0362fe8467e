/*
 * Drives the working-radius screen. createState builds a RadiusViewModel whose actions, text and
 * signals are wired through numbered FieldExtractors. createEventStream maps the four start/stop
 * request lists and the model's exit and save actions to WorkingRadiusAction values. handleEvent
 * writes incoming commands back into the model. createEventStream casts state to the model, so the
 * state from createState must already be in place.
 */
package app.radius;

import app.base.BaseController;

import binding.AddressBuilders;

import commands.Command;
import commands.CommandEvent;

import app.config.Config;
import controller.Event;

import app.ui.event.WorkingRadiusAction;

import app.driver.profile.FieldExtractor;

import app.presenter.ActionFactory;

import presentation.ActionSubject;
import presentation.SignalSubject;
import presentation.StateView;
import presentation.ViewModel;

import streams.EventSource;

import subjects.OrderList;

public final class WorkingRadiusPresenter extends BaseController {

    public OrderList startIncreasing, stopIncreasing;
    public OrderList startDecreasing, stopDecreasing;

    @Override
    public final EventSource createEventStream() {
        // SignalEmitter reads these fields when it runs, so it always feeds the lists created by
        // the most recent call.
        startIncreasing = new OrderList();
        stopIncreasing = new OrderList();
        startDecreasing = new OrderList();
        stopDecreasing = new OrderList();

        // The four lists must exist before they are registered, because the builder binds each one
        // to a start or stop action.
        AddressBuilders builder = new AddressBuilders(this, new ActionFactory(28));
        builder.add(startIncreasing,
                WorkingRadiusAction.START_INCREASING_WORKING_RADIUS);
        builder.add(stopIncreasing,
                WorkingRadiusAction.STOP_INCREASING_WORKING_RADIUS);
        builder.add(startDecreasing,
                WorkingRadiusAction.START_DECREASING_WORKING_RADIUS);
        builder.add(stopDecreasing,
                WorkingRadiusAction.STOP_DECREASING_WORKING_RADIUS);

        RadiusViewModel m = (RadiusViewModel) state;
        builder.bindTo(m.exitAction,
                WorkingRadiusAction.EXIT);
        builder.bindTo(m.saveAction,
                WorkingRadiusAction.SAVE_WORKING_RADIUS);

        return builder.build();
    }

    @Override
    public final ViewModel createState() {
        final RadiusViewModel radiusViewModel = new RadiusViewModel(this);
        radiusViewModel.exitAction = new ActionSubject(radiusViewModel,
                new FieldExtractor(12));
        radiusViewModel.saveAction = new ActionSubject(radiusViewModel,
                new FieldExtractor(13));
        radiusViewModel.radiusText = new StateView(radiusViewModel,
                new FieldExtractor(14));
        radiusViewModel.increaseRadiusSignal = new SignalSubject(radiusViewModel,
                new FieldExtractor(15));
        radiusViewModel.decreaseRadiusSignal = new SignalSubject(radiusViewModel,
                new FieldExtractor(16));
        return radiusViewModel;
    }

    public WorkingRadiusPresenter(Config config, int controllerId) {
        super(config, controllerId);
    }

    @Override
    public final void handleEvent(common.BaseEvent event) {
        // The event is cast to CommandEvent. Its command ordinal picks the target, and its payload
        // must match that ordinal: Boolean for ordinals 1 and 2, Long for 0, otherwise a
        // ClassCastException is thrown.
        Event wishEvent = (CommandEvent) event;
        Enum command = wishEvent.type;
        Object argument = wishEvent.payload;
        RadiusViewModel m;
        switch (((Command) command).ordinal()) {
            case 2:
                m = (RadiusViewModel) state;
                m.decreaseRadiusSignal.setValue((Boolean) argument);
                break;
            case 1:
                m = (RadiusViewModel) state;
                m.increaseRadiusSignal.setValue((Boolean) argument);
                break;
            case 0:
                // Ordinal 0 carries the radius as a Long, which the controller's formatter turns
                // into the displayed text. Ordinals above 2 are ignored.
                long radius = ((Long) argument);
                m = (RadiusViewModel) state;
                String value = formatter.get(null).format(radius);
                m.radiusText.setValue(value);
        }
    }
}
