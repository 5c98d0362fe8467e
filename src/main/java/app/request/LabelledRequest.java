/*
 * A BaseRequest built from an existing request, adding a settable label string.
 */
package app.request;

import app.request.base.BaseRequest;

public final class LabelledRequest extends BaseRequest {
    public String label;

    public LabelledRequest(BaseRequest base) {
        super(base);
    }
}
