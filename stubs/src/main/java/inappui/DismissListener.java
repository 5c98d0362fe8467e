// Stand-in for in-app messaging's display dismiss listener.
package inappui;

public interface DismissListener {
    void onDismiss();
}
