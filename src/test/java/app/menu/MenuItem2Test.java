package app.menu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuItem2Test {

    static final class RowA extends MenuItem2 {
        RowA(Enum type, String title, String subtitle, boolean highlighted) {
            super(type, title, subtitle, highlighted);
        }
    }

    static final class RowB extends MenuItem2 {
        RowB(Enum type, String title) {
            super(type, title, null, false);
        }
    }

    @Test
    public void sameKindNeedsSameClassAndSameType() {
        RowA styled = new RowA(ItemType.STYLED, "a", null, false);
        assertTrue(styled.isSameKind(new RowA(ItemType.STYLED, "other", "x", true)));
        assertFalse(styled.isSameKind(new RowA(ItemType.BADGE, "a", null, false)));
        assertFalse(styled.isSameKind(new RowB(ItemType.STYLED, "a")));
    }

    @Test
    public void sameContentComparesTitleSubtitleAndHighlight() {
        RowA row = new RowA(ItemType.PROFILE, "Profile", "Edit", false);
        assertTrue(row.isSameContent(new RowA(ItemType.BADGE, "Profile", "Edit", false)));
        assertFalse(row.isSameContent(new RowA(ItemType.PROFILE, "Profile", null, false)));
        assertFalse(row.isSameContent(new RowA(ItemType.PROFILE, "Profile", "Edit", true)));
    }
}
