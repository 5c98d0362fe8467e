/*
 * Wraps an int id as a value key: two keys are equal when their ids match, and each is hashed and
 * printed as its id.
 */
package ui.binding;

public final class ResourceKey {
    public final int id;

    public ResourceKey(int i) {
        this.id = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        return this.id == ((ResourceKey) obj).id;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so new ResourceKey(7) hashes to 7 and equals
        // any other ResourceKey(7).
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        // Prints the bare decimal id; for example, id 7 prints as 7.
        return String.valueOf(this.id);
    }
}
