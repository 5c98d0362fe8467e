/*
 * Holds a ChatId and a LatLng2 in final fields set once by the constructor.
 */
package app.model;

import payments.ChatId;
import payments.LatLng2;

public final class SessionHolder {
    public final ChatId firstState;
    public final LatLng2 secondState;

    public SessionHolder(ChatId firstState, LatLng2 secondState) {
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
