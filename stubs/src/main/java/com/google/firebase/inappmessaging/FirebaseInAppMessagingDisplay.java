// Stand-in for Firebase In-App Messaging's display: shows a triggered message and reports on it through its callbacks.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(e7.h_2 message, a7.l callbacks);
}
