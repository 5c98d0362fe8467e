// Stand-in for com.google.android.gms.common.api.ApiException: a failed play-services call and its status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
