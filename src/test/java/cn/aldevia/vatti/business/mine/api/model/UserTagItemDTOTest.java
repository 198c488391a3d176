package cn.aldevia.vatti.business.mine.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rows of the health tag grid: a title row per category, then its tags; a tag counts as chosen only when shows is 1. */
@RunWith(RobolectricTestRunner.class)
public class UserTagItemDTOTest {

    /**
     * The flag picks between a title row, which carries the category name, and a tag row, whose
     * category name is empty.
     */
    private static UserTagItemDTO tag(Integer shows, boolean title) {
        return new UserTagItemDTO("1", "低糖", "c", shows, 0, "t1", "u", title, title ? "饮食" : "");
    }

    /** Title rows take HealthTagAdapter's title layout (type 1), tags its tag layout (type 0). */
    @Test
    public void titleRowsAndTagRowsHaveTheirOwnViewTypes() {
        assertEquals(1, tag(null, true).getItemType());
        assertEquals(0, tag(1, false).getItemType());
    }

    @Test
    public void onlyShowsOneMarksATagChosen() {
        assertTrue(tag(1, false).isShow());
        assertFalse(tag(0, false).isShow());
        // A null shows counts as not chosen, the same as 0.
        assertFalse(tag(null, false).isShow());
    }
}
