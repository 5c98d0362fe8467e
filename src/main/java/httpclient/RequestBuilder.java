package httpclient;

import okhttp3.Request;
import okhttp3.RequestBody;

import requests.RequestSpec;

/**
 * The OkHttp request a spec describes; a body goes only with a method that takes one.
 */
public final class RequestBuilder {
    private RequestBuilder() {
    }

    public static Request build(RequestSpec spec) {
        RequestBody body = spec.body == null ? null : RequestBody.create(spec.body, null);
        return new Request.Builder()
                .url(spec.url)
                .headers(spec.headers.headers.build())
                .method(spec.method, body)
                .tag(spec.tag)
                .build();
    }
}
