// Stand-in for Firebase A/B Testing's registrar: a makes the A/B testing component of a component container.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(Ob.e_2 container) {
        return new AbtComponent(container);
    }
}
