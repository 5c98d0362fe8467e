// Stand-in for the Stripe SDK's request method under a shrunk name; a is the HTTP method name.
package fh;

public enum x_2 {
    GET("GET"),
    POST("POST"),
    DELETE("DELETE");

    public final String a;

    x_2(String a) {
        this.a = a;
    }
}
