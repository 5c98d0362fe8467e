package app.streaming;

import app.reactive.PublishBuffer;

/**
 * Pushes updates through its processor while active; lastIndex is the index of the last update
 * pushed (-1: none yet).
 */
public final class UpdateStreamer {
    public PublishBuffer processor;
    public boolean active;
    public int lastIndex = -1;
}
