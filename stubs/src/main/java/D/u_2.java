// Stand-in for D.u_2 (Compose's Easing under a shrunk name): a maps an animation's time fraction to its progress; b is the linear easing.
package D;

public interface u_2 {
    u_2 b = fraction -> fraction;

    float a(float fraction);
}
