// Stand-in for Q6.q_2 (Firebase In-App Messaging's instance, under its shrunk name): b builds the callbacks of each shown message; d is the registered display, none until one is set.
package Q6;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

public final class q_2 {
    public final Ob.e_2 container;
    public final Ne.e_2 b = new Ne.e_2();
    public FirebaseInAppMessagingDisplay d;

    public q_2(Ob.e_2 container) {
        this.container = container;
    }
}
