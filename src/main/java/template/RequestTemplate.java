/*
 * Carries one request's method, query, header list, filler headers and payload as final fields set
 * once in the constructor.
 */
package template;

import app.http.HttpMethod;

import java.util.ArrayList;

/**
 * A request read from configuration: each part may be missing (null).
 */
public final class RequestTemplate {
    public final HttpMethod method;
    public final String query;
    public final ArrayList headers;
    public final HeaderTrash trash;
    public final byte[] payload;

    /**
     * Arguments are stored uncopied, so the list and array stay shared with the caller.
     */
    public RequestTemplate(HttpMethod method, String query, ArrayList headers, HeaderTrash trash, byte[] payload) {
        this.method = method;
        this.query = query;
        this.headers = headers;
        this.trash = trash;
        this.payload = payload;
    }
}
