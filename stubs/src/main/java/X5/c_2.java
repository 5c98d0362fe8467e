// Stand-in for X5.c_2 (a play-services internal supplier under a shrunk name): zza gives the value.
package X5;

public interface c_2 {
    Object zza();
}
