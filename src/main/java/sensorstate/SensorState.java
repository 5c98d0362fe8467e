package sensorstate;

import app.delegate.FlexibleDelegate;
import errors.ErrorSink;

/**
 * Whether performance collection is enabled, the monitor told of each change and where its
 * failures are reported.
 */
public final class SensorState {
    public boolean enabled;
    public FlexibleDelegate delegate;
    public final ErrorSink errorHandler;

    public SensorState(FlexibleDelegate delegate, ErrorSink errorHandler) {
        this.delegate = delegate;
        this.errorHandler = errorHandler;
    }
}
