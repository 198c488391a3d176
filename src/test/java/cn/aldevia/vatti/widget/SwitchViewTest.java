package cn.aldevia.vatti.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device pages send a command from the switch's click listener, or ask first through its
 * warning listener: a tap toggles and clicks, a tap that asks for a warning does neither.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchViewTest {

    @Test
    public void tapTogglesThenClicks() {
        SwitchView sv = new SwitchView(RuntimeEnvironment.getApplication());
        List<Boolean> clicked = new ArrayList<>();
        // Records isOpened() at click time, so the values show that the toggle happens before the
        // click.
        sv.setOnClickListener(v -> clicked.add(sv.isOpened()));

        sv.performClick();
        sv.performClick();

        assertEquals(2, clicked.size());
        assertTrue(clicked.get(0));
        assertFalse(clicked.get(1));
    }

    @Test
    public void warningTakesTheTapInTheWarnedDirectionOnly() {
        SwitchView sv = new SwitchView(RuntimeEnvironment.getApplication());
        List<Boolean> warned = new ArrayList<>();
        List<Boolean> clicked = new ArrayList<>();
        sv.isShowOpenWarning = true;
        sv.setOnWarningListener(warned::add);
        sv.setOnClickListener(v -> clicked.add(sv.isOpened()));

        sv.performClick();
        assertEquals(1, warned.size());
        assertTrue(warned.get(0));
        // The warned tap neither toggles nor clicks; the warning listener gets true, the direction
        // it warns about.
        assertFalse(sv.isOpened());
        assertTrue(clicked.isEmpty());

        // Closing asks for no warning, so the tap goes through.
        sv.setOpened(true);
        sv.performClick();
        assertEquals(1, warned.size());
        // After setOpened(true), this tap closes the switch and clicks.
        assertFalse(sv.isOpened());
        assertEquals(1, clicked.size());
    }
}
