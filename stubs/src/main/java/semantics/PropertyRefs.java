// Stand-in for Compose's semantics delegated-property table (plain name): the property references by index.
package semantics;

import reflection.PropertyRef;

public final class PropertyRefs {
    /** Index 14 is the highest callers read. */
    public static final PropertyRef[] refs = new PropertyRef[15];

    static {
        for (int i = 0; i < refs.length; i++) {
            refs[i] = new PropertyRef(i);
        }
    }
}
