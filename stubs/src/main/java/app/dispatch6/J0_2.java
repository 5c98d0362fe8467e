// Stand-in for app.dispatch6.J0_2 (Firebase measurement's event logger under a shrunk name): T records an event with its origin, params and time.
package app.dispatch6;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class J0_2 {
    public final List<Object[]> events = new ArrayList<>();

    public synchronized void T(String origin, String name, Bundle params, boolean explicit, boolean withEventHandler, long timestamp) {
        events.add(new Object[] {origin, name, params, explicit, withEventHandler, timestamp});
    }
}
