/*
 * Click handler that tracks event code 1 and then runs the command's action.
 */
package app.listener;

import android.view.View;

import app.tracking.ActionTracker;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionHost owner;
    public final ActionTracker tracker;
    public final ActionCommand command;

    public ActionClickListener(ActionHost owner, ActionTracker tracker, ActionCommand command) {
        this.owner = owner;
        this.tracker = tracker;
        this.command = command;
    }

    @Override
    public final void onClick(View view0) {
        // getClass() throws NullPointerException if controller is null, so a missing controller
        // stops the click before anything is tracked.
        this.owner.controller.getClass();
        this.tracker.track(1);
        this.command.action.run();
    }
}
