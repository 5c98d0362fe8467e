// Stand-in for Firebase Installations: made for the container it was registered in.
package com.google.firebase.installations;

public final class FirebaseInstallations {
    public final Ob.e_2 container;

    public FirebaseInstallations(Ob.e_2 container) {
        this.container = container;
    }
}
