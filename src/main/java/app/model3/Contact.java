/*
 * Holds a contact's id, label, ContactKind and DnsPendingQuery status in final fields, each
 * assigned unchanged by the single constructor.
 */
package app.model3;

import app.contacts.ContactKind;
import app.dns.DnsPendingQuery;

public final class Contact {
   public final ContactKind kind;
   public final String id;
   public final String label;
   public final DnsPendingQuery status;

   public Contact(String id, String label, ContactKind kind, DnsPendingQuery status) {
      this.id = id;
      this.label = label;
      this.kind = kind;
      this.status = status;
   }
}
