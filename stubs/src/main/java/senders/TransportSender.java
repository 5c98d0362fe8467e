// Stand-in for the data-transport library's transport: sends an event and tells the callback.
package senders;

import listeners.SendCallback;
import transportevents.TransportEvent;

public interface TransportSender {
    void send(TransportEvent event, SendCallback callback);
}
