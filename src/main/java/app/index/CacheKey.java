/*
 * Pairs a ResourceId scope with an ItemType as a map key. Two keys are equal when their scopes are
 * equal and their types are the same object, and both fields are hashed together so that equal
 * keys hash alike.
 */
package app.index;

import app.orders.ItemType;

import payments.ResourceId;

import java.util.Objects;

public final class CacheKey {

    public final ResourceId scope;
    public final ItemType type;

    public CacheKey(ResourceId scope, ItemType type) {
        this.scope = scope;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null || CacheKey.class != obj.getClass()){
            return false;
        }

        CacheKey key = (CacheKey)obj;
        // scope must be non-null here, since its equals is called directly.
        if (this.scope.equals(key.scope) && this.type == key.type){
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.scope, this.type);
    }
}
