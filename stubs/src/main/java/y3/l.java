// Stand-in for y3.l (an SDK's settings callback under its shrunk name): run once the app settings are in; a tells that it ran.
package y3;

public final class l implements Runnable {
    public static volatile boolean a;

    @Override
    public void run() {
        a = true;
    }
}
