/*
 * TaggedBase built from an existing one via super, with a mutable label that starts null.
 */
package app.network;

import app.tagging.TaggedBase;

public final class TaggedRequest extends TaggedBase
{
    public String label;
    
    public TaggedRequest(final TaggedBase taggedBase) {
        super(taggedBase);
    }
}
