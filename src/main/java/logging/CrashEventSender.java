package logging;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import loglevels.LogLevel;

/**
 * Sends the crash events recorded in the app's crash_events directory to the log, deleting each
 * one once sent. A send runs on its own thread; a send requested while one runs sets
 * restartRequested, and the running send then goes over the directory once more.
 */
public final class CrashEventSender {
    private final File directory;
    public volatile boolean running;
    public volatile boolean restartRequested;

    public CrashEventSender(Context context) {
        this.directory = new File(context.getFilesDir(), "crash_events");
    }

    public synchronized void send() {
        if (running) {
            restartRequested = true;
            return;
        }
        running = true;
        new Thread(this::run, "CrashEventSender").start();
    }

    private void run() {
        try {
            do {
                restartRequested = false;
                File[] events = directory.listFiles();
                if (events != null) {
                    for (File event : events) {
                        Logs.dispatcher.log(LogLevel.ERROR, "CrashEventSender", "Crash event {}: {}",
                                new Object[]{event.getName(), read(event)}, null);
                        event.delete();
                    }
                }
            } while (restartRequested);
        } catch (IOException e) {
            Logs.dispatcher.log(LogLevel.ERROR, "CrashEventSender", null, null, e);
        } finally {
            synchronized (this) {
                running = false;
                if (restartRequested) {
                    send();
                }
            }
        }
    }

    private static String read(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
