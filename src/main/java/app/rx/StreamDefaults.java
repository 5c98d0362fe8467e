package app.rx;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Defaults of the app's streams.
 */
public final class StreamDefaults {
    /** How many items a merging stream buffers from each source. */
    public static final int BUFFER_SIZE = Flowable.bufferSize();

    private StreamDefaults() {
    }
}
