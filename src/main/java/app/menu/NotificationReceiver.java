/*
 * Receiver holding two registrations and a callback in public fields; the constructor only passes
 * the event source to BaseReceiver.
 */
package app.menu;

import broadcast.BaseReceiver;
import broadcast.ReceiverCallback;
import broadcast.Registration;
import broadcast.StateHolder;

public final class NotificationReceiver extends BaseReceiver {

    public Registration filterTwo;
    public Registration filterOne;
    public ReceiverCallback listener;

    public NotificationReceiver(StateHolder eventSource) {
        super(eventSource);
    }

}
