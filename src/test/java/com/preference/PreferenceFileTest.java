/*
 * Robolectric tests that open a Preference on a file named test. They check that typed values,
 * defaults and JSON conversions read back correctly. They also check that setDefaults fills only
 * absent keys and that remove and clear delete entries.
 */
package com.preference;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceFileTest {

    private final Preference preference = PreferenceFile.open(RuntimeEnvironment.getApplication(), "test");

    @Test
    public void valuesReadBackByType() {
        Map<String, Long> map = Collections.singletonMap("k", 3L);
        assertTrue(preference.put("i", (Object) 1).put("l", 2L).putDouble("d", .5).putObject("m", map).set("f", 3f)
                && preference.setBoolean("b", true) && preference.setString("s", "x"));
        // 1 + 2 + 0.5 + 3 equals 6.5 only if each value reads back with its own type.
        assertEquals(6.5, preference.getInt("i") + preference.getLong("l") + preference.getDouble("d")
                + preference.getFloat("f"), 0);
        assertTrue(preference.getBoolean("b") && preference.getString("s").equals("x"));
        assertEquals(map, preference.getMap("m", Map.class, String.class, Long.class));
        assertEquals((Object) 4, preference.putObject("n", 4).getObject("n", Integer.class));
        // getInt falls back to 5, and getDouble with no default gives 0.0 from the return type's
        // zero value, so the sum is 5.
        assertEquals(5, preference.getInt("none", 5) + preference.getDouble("none"), 0);
    }

    @Test
    public void defaultsFillOnlyMissingKeys() {
        // kept already holds old, so the default new is skipped.
        preference.put("kept", "old").setDefaults(Collections.singletonMap("kept", "new"));
        preference.setDefaults(Collections.singletonMap("added", 2));
        assertTrue(preference.contains("added"));
        preference.remove("added");
        assertEquals(Collections.singletonMap("kept", "old"), preference.getData());
        preference.clear();
        assertFalse(preference.contains("kept"));
    }

}
