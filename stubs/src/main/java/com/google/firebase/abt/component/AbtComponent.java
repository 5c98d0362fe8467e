// Stand-in for Firebase A/B Testing's component: made for the container it was registered in.
package com.google.firebase.abt.component;

public final class AbtComponent {
    public final Ob.e_2 container;

    public AbtComponent(Ob.e_2 container) {
        this.container = container;
    }
}
