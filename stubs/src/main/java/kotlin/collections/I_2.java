// Stand-in for the Kotlin standard library's EmptyMap (shrunk name): the shared empty map; a serializers-module builder passes its maps as this type.
package kotlin.collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class I_2 extends AbstractMap<Object, Object> {
    public static final I_2 a = new I_2();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
