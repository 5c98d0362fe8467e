package app.http;

public enum HttpMethod {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE");

    /** The method's name as written in a request and in request descriptions. */
    public final String value;

    HttpMethod(String value) {
        this.value = value;
    }
}
