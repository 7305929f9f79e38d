/*
 * Tests WidgetChoiceOptionArray under Robolectric: add, insertAt, removeAt, removeAll, getAt and
 * the copy constructor, and that the array stores copies of the options it is given.
 */
package com.zaltero.sdk.addon.xfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetChoiceOptionArrayTest {
    @Test
    public void addInsertRemoveAndRead() {
        WidgetChoiceOptionArray options = new WidgetChoiceOptionArray();
        WidgetChoiceOption red = new WidgetChoiceOption("red", true);
        options.add(red);
        options.add(new WidgetChoiceOption("blue", false));
        WidgetChoiceOption green = new WidgetChoiceOption();
        green.set("green", true);
        // Inserting at 1 moves blue to index 2, giving red, green, blue.
        options.insertAt(1, green);
        // Renaming red after it was added leaves element 0 reading "red", so add stored a copy.
        red.setOption_label("changed after add");

        assertEquals(3, options.getSize());
        assertEquals("red", options.getAt(0).getOption_label());
        assertEquals("green", options.getAt(1).getOption_label());
        assertTrue(options.getAt(1).getSelected());
        assertFalse(options.getAt(2).getSelected());

        options.removeAt(0);
        assertEquals(2, options.getSize());
        assertEquals("green", options.getAt(0).getOption_label());
        // The copy is taken before removeAll and keeps green and blue, so it does not share
        // storage with options.
        WidgetChoiceOptionArray copy = new WidgetChoiceOptionArray(options);
        options.removeAll();
        assertEquals(0, options.getSize());
        assertEquals("blue", copy.getAt(1).getOption_label());
    }
}
