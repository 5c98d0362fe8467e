package app.request.base;

/**
 * Base of the request values that subclasses copy from an existing one and label.
 */
public abstract class BaseRequest {
    protected BaseRequest() {
    }

    protected BaseRequest(BaseRequest source) {
    }
}
