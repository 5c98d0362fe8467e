// Stand-in for Firebase In-App Messaging Display's registrar: a makes the display of a component container, which keeps the message it was last asked to show with its callbacks (no UI).
package com.google.firebase.inappmessaging.display;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

public final class FirebaseInAppMessagingDisplayRegistrar {

    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, Ob.e_2 container) {
        return new Display();
    }

    /** The display: the message shown last and its callbacks. */
    public static final class Display implements FirebaseInAppMessagingDisplay {
        public e7.h_2 message;
        public a7.l callbacks;

        @Override
        public void displayMessage(e7.h_2 message, a7.l callbacks) {
            this.message = message;
            this.callbacks = callbacks;
        }
    }
}
