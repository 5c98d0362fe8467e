package requests;

import app.wrapper.HttpResponse;

/**
 * The response to a request, with the tag of the request it answers.
 */
public final class Result {
    public final Object tag;
    public final HttpResponse response;

    public Result(Object tag, HttpResponse response) {
        this.tag = tag;
        this.response = response;
    }
}
