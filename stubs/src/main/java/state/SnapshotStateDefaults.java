// Stand-in for Compose's snapshot mutation policies: policy is structural equality (two values are the same when equal).
package state;

import java.util.Objects;
import java.util.function.BiPredicate;

public final class SnapshotStateDefaults {
    public static final BiPredicate<Object, Object> policy = Objects::equals;

    private SnapshotStateDefaults() {
    }
}
