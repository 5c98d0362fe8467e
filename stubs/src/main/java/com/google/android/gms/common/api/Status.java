// Stand-in for play-services' Status: the outcome code of an API call.
package com.google.android.gms.common.api;

public final class Status {
    /** The call failed inside the service. */
    public static final Status i = new Status(8, "Internal error");

    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
