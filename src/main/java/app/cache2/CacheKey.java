/*
 * Bundles a list of entries, a source and a Limits value into one key whose equals and hashCode
 * cover all three fields, so equal combinations find the same cache slot.
 */
package app.cache2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CacheKey extends core.BaseModel {
    public final List entries;
    public final sources.Source source;
    public final Limits limits;

    public CacheKey(ArrayList arrayList, sources.Source source, Limits limits) {
        // Keeps the caller's list itself rather than a copy, so changing that list later changes
        // this key's hash.
        this.entries = arrayList;
        this.source = source;
        this.limits = limits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && CacheKey.class == obj.getClass()) {
            CacheKey cacheKey = (CacheKey) obj;
            return Objects.equals(this.entries, cacheKey.entries) && Objects.equals(this.source, cacheKey.source) && Objects.equals(this.limits, cacheKey.limits);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.entries, this.source, this.limits);
    }
}
