// Stand-in for Firebase Installations' registrar: a makes the installations instance of a component container.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(Ob.e_2 container) {
        return new FirebaseInstallations(container);
    }
}
