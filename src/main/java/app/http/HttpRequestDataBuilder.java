package app.http;

import java.util.ArrayList;

/**
 * The editable parts of an HttpRequestData.
 */
public final class HttpRequestDataBuilder {
    public HttpMethod method;
    public String query;
    public ArrayList headers;
    public byte[] payload;
}
