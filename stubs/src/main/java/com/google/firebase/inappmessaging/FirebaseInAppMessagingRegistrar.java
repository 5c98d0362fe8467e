// Stand-in for Firebase In-App Messaging's registrar: a makes the in-app messaging instance of a component container.
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessagingRegistrar {

    public static Object a(FirebaseInAppMessagingRegistrar registrar, Ob.e_2 container) {
        return new Q6.q_2(container);
    }
}
