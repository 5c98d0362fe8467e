// Stand-in for Firebase's deferred component provider holder: keeps the value once its provider becomes available.
package inapp;

public final class ProviderHolder {
    public Object value;
}
