// Stand-in for t4.i_2 (play-services' GooglePlayServicesUtilLight under its shrunk name): e is the Play services package name.
package t4;

public final class i_2 {
    public static final String e = "com.google.android.gms";

    private i_2() {
    }
}
