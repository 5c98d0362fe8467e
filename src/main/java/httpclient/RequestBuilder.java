package httpclient;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

import requests.RequestSpec;

/**
 * The OkHttp request a spec describes; a body goes only with a method that takes one.
 */
public final class RequestBuilder {
    private RequestBuilder() {
    }

    public static Request build(RequestSpec spec) {
        // A method that needs a body gets an empty one when the spec has none.
        RequestBody body = !HttpMethod.permitsRequestBody(spec.method) ? null
                : spec.body != null ? RequestBody.create(spec.body, null)
                : HttpMethod.requiresRequestBody(spec.method) ? RequestBody.create(new byte[0], null) : null;
        return new Request.Builder()
                .url(spec.url)
                .headers(spec.headers.headers.build())
                .method(spec.method, body)
                .tag(spec.tag)
                .build();
    }
}
