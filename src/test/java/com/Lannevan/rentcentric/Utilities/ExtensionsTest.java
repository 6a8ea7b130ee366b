/*
 * Checks the Extensions helpers against fixed strings. It covers conversions between the
 * month-first US form and the "Mar 7, 2024" display form with 24-hour times, the helpers the
 * pickers use to read a display date back, and the four visibility states of ReplaceContainers.
 */
package com.Lannevan.rentcentric.Utilities;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {

    @Test
    public void conversionsAndTheirReverses() {
        // Input is month first, so 3/7/2024 is March 7; the display form drops the leading zero,
        // and the US form pads it back in.
        assertEquals("Mar 7, 2024", Extensions.FormatDateToEU("3/7/2024"));
        assertEquals("03/07/2024", Extensions.FormatDateToUS("Mar 7, 2024"));
        assertEquals("14:30", Extensions.FormatTimeToEU("02:30 PM"));
        // The 12 AM hour becomes 00, the midnight start of the day.
        assertEquals("00:05", Extensions.FormatTimeToEU("12:05 AM"));
        assertEquals("Mar 7, 2024 14:30", Extensions.FormatDateTimeToEU("03/07/2024 02:30 PM"));
        assertEquals("03/07/2024 02:30 PM", Extensions.FormatDateTimeToTimeZone("Mar 7, 2024 14:30"));
        // Each is also fed strings already in its target form, which pass unchanged
        assertEquals("Mar 7, 2024 14:30", Extensions.FormatDateTimeToEU("Mar 7, 2024 14:30"));
        assertEquals("03/07/2024 02:30 PM", Extensions.FormatDateTimeToTimeZone("03/07/2024 02:30 PM"));
        // GregorianCalendar months count from zero, so 2 is March, and the expected value is local
        // midnight of that day.
        assertEquals(new GregorianCalendar(2024, 2, 7).getTimeInMillis(), Extensions.ConvertDateToMilliSeconds("03/07/2024"));
    }

    @Test
    public void pickersReadTheDisplayDateBack() {
        String date = Extensions.FormatDateToEU("12/31/2024");
        assertEquals("2024", date.split(", ")[1]);
        // "Dec 31, 2024" split on spaces gives "Dec", which maps to 12.
        assertEquals(12, Extensions.GetMonthNumber(date.split(" ")[0]));
        assertEquals(1, Extensions.GetMonthNumber("Jan"));
        // Month end and leap day are each crossed once here, and year end is crossed below from
        // the Dec 31, 2024 built above.
        assertEquals("Apr 1, 2024", Extensions.Add1Day("Mar 31, 2024"));
        assertEquals("Feb 29, 2024", Extensions.Add1Day("Feb 28, 2024"));
        assertEquals("Jan 1, 2025", Extensions.Add1Day(date));
        // Single digits are padded to two characters, and 23 is left unchanged.
        assertEquals("07", Extensions.ConcatZero(7));
        assertEquals("00", Extensions.ConcatZero(0));
        assertEquals("23", Extensions.ConcatZero(23));
    }

    @Test
    public void replaceContainersShowsOneStateAndToleratesNoEmptyView() {
        View timeout = new View(RuntimeEnvironment.getApplication());
        View empty = new View(RuntimeEnvironment.getApplication());
        View main = new View(RuntimeEnvironment.getApplication());
        View progress = new View(RuntimeEnvironment.getApplication());

        Extensions.ReplaceContainers(1, timeout, empty, main, progress);
        assertVisible(new boolean[]{true, false, false, false}, timeout, empty, main, progress);
        Extensions.ReplaceContainers(2, timeout, empty, main, progress);
        assertVisible(new boolean[]{false, true, false, false}, timeout, empty, main, progress);
        Extensions.ReplaceContainers(3, timeout, empty, main, progress);
        assertVisible(new boolean[]{false, false, true, false}, timeout, empty, main, progress);
        Extensions.ReplaceContainers(4, timeout, empty, main, progress);
        // Code 4 shows progress over the main view and leaves main visible as well.
        assertVisible(new boolean[]{false, false, true, true}, timeout, empty, main, progress);

        // A null empty view is accepted, and the other three views are still set.
        Extensions.ReplaceContainers(1, timeout, null, main, progress);
        assertVisible(new boolean[]{true, false, false}, timeout, main, progress);
    }

    /**
     * Expected flags are paired with views by index, and hidden means GONE, so an INVISIBLE view
     * fails.
     */
    private static void assertVisible(boolean[] expected, View... views) {
        for (int i = 0; i < views.length; i++) {
            assertEquals("view " + i, expected[i] ? View.VISIBLE : View.GONE, views[i].getVisibility());
        }
    }
}
