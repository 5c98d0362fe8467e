/*
 * An immutable pair of a field name and a map of its properties, with equality and hashing over
 * both.
 */
package app.schema;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
   public final String name;
   public final Map properties;

   public FieldDescriptor(String name, Map properties) {
      this.name = name;
      this.properties = properties;
   }

   /**
    * Equal names give equal descriptors here, since each gets an empty map.
    */
   public static FieldDescriptor of(String name) {
      return new FieldDescriptor(name, Collections.emptyMap());
   }

   /**
    * A null name throws here and in hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FieldDescriptor)) {
         return false;
      } else {
         FieldDescriptor that = (FieldDescriptor)other;
         return this.name.equals(that.name) && this.properties.equals(that.properties);
      }
   }

   public int hashCode() {
      // Built from the same two fields equals compares, so equal descriptors hash alike.
      return this.properties.hashCode() + 31 * this.name.hashCode();
   }

   public String toString() {
      StringBuilder __sb = new StringBuilder("FieldDescriptor{");
      // Prints only the map's values, not its keys.
      __sb.append("name=").append(this.name).append(", properties=").append(this.properties.values()).append('}');
      return __sb.toString();
   }
}
