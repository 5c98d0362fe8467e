// Stand-in for the maps SDK's camera animation callback (CancelableCallback): told when a camera animation ends or is cancelled.
package mapview;

public interface AnimationCallback {
    void onFinish();

    void onCancel();
}
