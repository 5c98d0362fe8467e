/*
 * Tests the side menu row classes used for list diffing. isSameKind decides whether two rows show
 * the same item, and isSameContent decides whether a matching item needs redrawing. Same kind
 * needs the same row class and the same menu section, while the label text does not count. Content
 * compares every shown value of each row class, including the amount, text style and boolean flag.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.presenter.SideMenuItem;
import org.junit.Test;
import style.TextStyle;

public class MenuItem2Test {

    @Test
    public void sameKindNeedsSameRowClassAndSameSection() {
        StyledItem wallet = new StyledItem(SideMenuItem.CREDIT, "IC_WALLET_SMALL", "Wallet");
        // Same section and icon with a different label still counts as the same kind.
        assertTrue(wallet.isSameKind(new StyledItem(SideMenuItem.CREDIT, "IC_WALLET_SMALL", "Balance")));
        assertFalse(wallet.isSameKind(new StyledItem(SideMenuItem.SETTINGS, "IC_WALLET_SMALL", "Wallet")));
        // The same section with a different row class is not the same kind.
        assertFalse(new BadgeItem(SideMenuItem.LADDER, "Gold", "new")
                .isSameKind(new StyledItem(SideMenuItem.LADDER, "IC_LEVEL", "Gold")));
    }

    @Test
    public void rowClassesGiveTheirViewTypes() {
        assertEquals(ItemType.STYLED, new StyledItem(SideMenuItem.SETTINGS, "IC_SETTINGS", "Settings").getType());
        assertEquals(ItemType.PROFILE, new ProfileItem(SideMenuItem.PROFILE, "Profile", "4.9").getType());
        assertEquals(ItemType.BADGE, new BadgeItem(SideMenuItem.LADDER, "Gold", "new").getType());
    }

    @Test
    public void contentCoversEveryShownValue() {
        // The six-argument constructor adds an amount, its text style and a flag; each case below
        // changes exactly one of them.
        StyledItem wallet = new StyledItem(SideMenuItem.CREDIT, "IC_WALLET_SMALL", "Wallet", "10.00", TextStyle.NORMAL, false);
        assertTrue(wallet.isSameContent(new StyledItem(SideMenuItem.CREDIT, "IC_WALLET_SMALL", "Wallet", "10.00", TextStyle.NORMAL, false)));
        assertFalse(wallet.isSameContent(new StyledItem(SideMenuItem.CREDIT, "IC_WALLET_SMALL", "Wallet", "0.00", TextStyle.NORMAL, false)));
        assertFalse(wallet.isSameContent(new StyledItem(SideMenuItem.CREDIT, "IC_WALLET_SMALL", "Wallet", "10.00", TextStyle.ERROR, false)));
        assertFalse(wallet.isSameContent(new StyledItem(SideMenuItem.CREDIT, "IC_WALLET_SMALL", "Wallet", "10.00", TextStyle.NORMAL, true)));
        assertFalse(new ProfileItem(SideMenuItem.PROFILE, "Profile", "4.9")
                .isSameContent(new ProfileItem(SideMenuItem.PROFILE, "Profile", "4.8")));
        // A null badge against a non-null one counts as changed content.
        assertFalse(new BadgeItem(SideMenuItem.LADDER, "Gold", "new")
                .isSameContent(new BadgeItem(SideMenuItem.LADDER, "Gold", null)));
    }
}
