/*
 * Checks both uses of RequestBuilder: built from a worker class it makes JobRequests tagged by
 * that class, and built over SessionMetadata it records key values and writes them to a file
 * through a disk executor.
 */
package app.driver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import spec.JobSpec;
import userdata.SessionMetadata;
import work.JobRequest;
import workers.WorkerSet;

public class RequestBuilderTest {

    static final class SyncWorker {
    }

    @Test
    public void buildTagsFromTheClassNameAndMovesToANewId() {
        RequestBuilder builder = new RequestBuilder(SyncWorker.class);
        JobRequest first = builder.build();
        JobRequest second = builder.build();
        // The trace tag is the class name after the package, with $ for nesting, while the tags
        // hold the fully qualified name.
        assertEquals("RequestBuilderTest$SyncWorker", first.getSpec().traceTag);
        assertTrue(first.getTags().contains(SyncWorker.class.getName()));
        // Each build gets a new id, so one builder can make several requests.
        assertNotEquals(first.getId(), second.getId());

        RequestBuilder expedited = new RequestBuilder(SyncWorker.class);
        JobSpec spec = (JobSpec) expedited.getSecondLevel();
        spec.constraints.requiresCharging = true;
        // The spec is rebuilt with its id, worker class and constraints kept and one boolean set
        // true, and build rejects that together with charging being required.
        expedited.setSecondLevel(new JobSpec(spec.id, null, spec.workerClassName, null, null, null, 0L, 0L, 0L,
                spec.constraints, 0, null, 0L, 0L, 0L, 0L, true, null, 0, 0L, 0, 0, null, 0));
        assertThrows(IllegalArgumentException.class, expedited::build);
    }

    @Test
    public void onlyChangedKeysScheduleAWrite() throws Exception {
        ExecutorService disk = Executors.newSingleThreadExecutor();
        File file = Files.createTempFile("keys", ".json").toFile();
        // Writes go through the single-thread executor given to WorkerSet.
        RequestBuilder keys = new RequestBuilder(new SessionMetadata(new WorkerSet(disk), file), false);
        assertTrue(keys.tryAdd("vehicle", "A1"));
        // Adding the same value again returns false.
        assertFalse(keys.tryAdd("vehicle", "A1"));
        // Shutting down and awaiting the executor lets queued writes finish before the file is
        // read.
        disk.shutdown();
        disk.awaitTermination(5, TimeUnit.SECONDS);
        // The file holds only the one key that was written, as JSON.
        assertEquals("{\"vehicle\":\"A1\"}", new String(Files.readAllBytes(file.toPath())));
    }
}
