/*
 * Base type whose subclasses turn an Attachment request into a SingleResult.
 */
package host.resolve;

import components.HostComponent;

public abstract class HostResolver extends HostComponent {
    public abstract streams.SingleResult resolve(app.model3.Attachment request);
}
