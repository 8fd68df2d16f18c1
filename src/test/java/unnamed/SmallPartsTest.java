/*
 * Checks three small parts: PriorityMapping's round trip and range, Frame's centre and bounds, and
 * SdkSpecificProvider's extension-version checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    @Test
    public void priorityMapsBothWays() {
        for (Priority priority : Priority.values()) {
            assertSame(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        // HIGHEST maps to 2, and 3 has no Priority, so it is rejected.
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
    }

    @Test
    public void frameCentreIsHalfwayAcross() {
        Frame frame = new Frame();
        // Read as left 10, top 4, width 20, height 8: centre x is 10 + 20 / 2 = 20, and centre y
        // is 4 + 8 / 2 = 8.
        frame.set(10, 4, 20, 8);
        assertEquals(20, frame.centerX());
        assertEquals(8, frame.centerY());
        assertTrue(frame.contains(29, 11));
        // The right edge, 10 + 20 = 30, is outside, so contains treats it as exclusive, while 29
        // is inside.
        assertFalse(frame.contains(30, 11));
    }

    @Test
    public void sdkProviderChecksExtensionVersions() {
        Context context = RuntimeEnvironment.getApplication();
        SdkSpecificProvider provider = SdkSpecificProvider.getInstance();
        assertTrue(provider.isSupported(context, Map.of(30, 0)));
        assertSame(context, provider.createContext(context, Map.of(30, 0)));
        assertFalse(provider.isSupported(context, Map.of(30, 0, 31, 1)));
        // A supported map gives the same context back, while an unmet requirement such as 30 at 1
        // makes createContext throw.
        assertThrows(UnsupportedOperationException.class, () -> provider.createContext(context, Map.of(30, 1)));
    }
}
