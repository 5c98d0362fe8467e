/*
 * A modifier node that holds a text value and, when asked for semantics, writes it into the owner
 * under the shared string property key.
 */
package app.accessibility;

import modifier.NodeBase;
import nodes.SemanticsContributor;
import reflection.PropertyRef;
import semantics.NodeOwner;
import semantics.PropertyKey;
import semantics.PropertyKeys;
import semantics.PropertyRefs;

public final class StringSettingHolder extends NodeBase implements SemanticsContributor {
    /**
     * Read on every contribute call, so the owner always receives the value held at that moment.
     */
    public String text;

    @Override
    public final void contribute(NodeOwner owner) {
        String value = this.text;
        PropertyRef[] annotatedProperties = PropertyRefs.refs;
        PropertyKey property = PropertyKeys.stringKey;
        PropertyRef propertyRef = PropertyRefs.refs[14];
        property.set(owner, value);
    }
}
