// Stand-in for com.google.firebase.FirebaseCommonRegistrar: a turns a value into one a library-version entry can carry (no spaces or slashes).
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
