// Stand-in for Firebase In-App Messaging's analytics events manager: keeps the analytics events that trigger campaigns (at most 50).
package inapp;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TriggerRegistrar {
    public final EventListener eventListener = new EventListener();

    /** The analytics events listened to. */
    public static final class EventListener {
        public final Set<String> events = new LinkedHashSet<>();

        public void updateEvents(Set<String> names) {
            events.clear();
            for (String name : names) {
                if (events.size() == 50) {
                    break;
                }
                events.add(name);
            }
        }
    }
}
