// Stand-in for Firebase In-App Messaging's campaign trigger: the analytics event that triggers a campaign.
package triggers;

public final class Trigger {
    private final Event event;

    public Trigger(Event event) {
        this.event = event;
    }

    public Event event() {
        return event;
    }

    /** The analytics event a trigger names. */
    public static final class Event {
        private final String eventName;

        public Event(String eventName) {
            this.eventName = eventName;
        }

        public String eventName() {
            return eventName;
        }
    }
}
