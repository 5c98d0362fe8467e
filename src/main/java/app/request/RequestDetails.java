/*
 * A BaseHolder created with a host and the fixed value 3, carrying four request strings.
 */
package app.request;

import app.host.Host;

import widget.BaseHolder;

public final class RequestDetails extends BaseHolder {
    public final String name;
    public final String source;
    public final String type;
    public final String value;

    /**
     * Arguments map out of declaration order: str sets name, str2 value, str3 type and str4
     * source.
     */
    public RequestDetails(Host host, String str, String str2, String str3, String str4) {
        super(host, 3);
        this.name = str;
        this.value = str2;
        this.type = str3;
        this.source = str4;
    }
}
