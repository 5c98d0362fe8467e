package buffers;

/**
 * The number of items an RxJava operator buffers by default.
 */
public final class BufferConfig {
    public static final int SIZE = io.reactivex.rxjava3.core.Flowable.bufferSize();

    private BufferConfig() {
    }
}
