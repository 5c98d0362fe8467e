// Stand-in for RecyclerView's ViewInfoStore.InfoRecord: an item's layout flags and pre/post infos, pooled.
package recycler;

import java.util.ArrayDeque;

import itemanim.ItemInfo;

public final class LayoutRecord {
    public static final Pool pool = new Pool(20);

    public int flags;
    public ItemInfo preInfo;
    public ItemInfo postInfo;

    public static LayoutRecord obtain() {
        LayoutRecord record = pool.acquire();
        return record == null ? new LayoutRecord() : record;
    }

    /** Keeps up to its size of released records for reuse. */
    public static final class Pool {
        private final int maxSize;
        private final ArrayDeque<LayoutRecord> records = new ArrayDeque<>();

        public Pool(int maxSize) {
            this.maxSize = maxSize;
        }

        public LayoutRecord acquire() {
            return records.pollFirst();
        }

        public boolean release(LayoutRecord record) {
            if (records.size() >= maxSize || records.contains(record)) {
                return false;
            }
            records.addFirst(record);
            return true;
        }
    }
}
