/*
 * Runs one of two actions on a cache holder's map, chosen by kind: kind 0 only publishes the map
 * as it is, while any other kind first empties the map and then publishes it.
 */
package app.cache;

import app.image.TaskHolder;

import reactive.Action;

import java.util.LinkedHashMap;

public final class CacheClearTask implements Action {

    public final int kind;
    public final TaskHolder cache;

    public CacheClearTask(TaskHolder cache, int kind) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                cache.publish();
                return;
            default:
                ((LinkedHashMap) cache.first).clear();
                cache.publish();
                return;
        }
    }

}
