// Stand-in for Crashlytics' background worker (short name): the executor its disk and network work runs on.
package crashreports;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundWorker {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
