/*
 * Profile menu row whose extra text, kept in payload, also takes part in content comparison.
 */
package app.menu;

import listing.ListItem;

import navigation.MenuSection;

import java.util.Objects;

public final class ProfileItem extends MenuItem2 {

  public final String payload;

  public ProfileItem(MenuSection type, String payload, String subtitle) {
    // The second argument becomes the subtitle and the third is stored in payload; the title is
    // always "IC_USER" and the row is never highlighted.
    super((Enum) type, "IC_USER", payload, false);
    this.payload = subtitle;
  }

  @Override
  public final Object getType() {
    return ItemType.PROFILE;
  }

  @Override
  public final boolean isSameContent(ListItem other) {
    return super.isSameContent(other) && Objects.equals(payload, ((ProfileItem) other).payload);
  }

}
