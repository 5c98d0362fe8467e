/*
 * A location provider with one listener that can be switched and stopped.
 */
package app.location;

public interface LocationSource {

    void setListener(LocationListener listener);

    void setEnabled(boolean enabled);

    void stop();

}
