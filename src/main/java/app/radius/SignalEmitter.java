/*
 * Runnable that pushes Request2.INSTANCE into one of the presenter's four request lists, chosen by
 * signal. 0 starts increasing, 1 stops increasing, 2 starts decreasing and any other value stops
 * decreasing. The lists are null until the presenter's createEventStream has run.
 */
package app.radius;

import app.request.Request2;

public final class SignalEmitter implements Runnable {

    public final WorkingRadiusPresenter owner;

    public final int signal;

    public SignalEmitter(WorkingRadiusPresenter owner, int signal) {
        this.signal = signal;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.signal) {
            case 0:
                this.owner.startIncreasing.onNext(Request2.INSTANCE);
                return;
            case 1:
                this.owner.stopIncreasing.onNext(Request2.INSTANCE);
                return;
            case 2:
                this.owner.startDecreasing.onNext(Request2.INSTANCE);
                return;
            default:
                this.owner.stopDecreasing.onNext(Request2.INSTANCE);
        }
    }
}
