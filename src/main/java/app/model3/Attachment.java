/*
 * Holds a name, an untyped item list and a byte array in final fields, assigned exactly as passed.
 */
package app.model3;

import java.util.List;

public final class Attachment {
   public final byte[] data;
   public final List items;
   public final String name;

   public Attachment(String name, List items, byte[] data) {
      this.name = name;
      this.items = items;
      this.data = data;
   }
}
