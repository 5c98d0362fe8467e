/*
 * Callback interface whose single method is handed a CallbackResult.
 */
package events;

public interface ResultCallback {
    void onResult(CallbackResult callbackHolder);
}
