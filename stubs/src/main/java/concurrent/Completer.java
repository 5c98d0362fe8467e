// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.Completer: completes the future it hands out once, with a value, an error or a cancellation.
package concurrent;

import java.util.concurrent.CompletableFuture;

public final class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return future.cancel(false);
    }
}
