// Stands in for the PDF engine's native XFA module: choice options and their arrays, as Java
// records held in Handles. Arrays hold copies; getAt hands out a new copy that the caller owns.
package com.zaltero.sdk.engine;

import com.zaltero.sdk.addon.xfa.WidgetChoiceOption;
import com.zaltero.sdk.addon.xfa.WidgetChoiceOptionArray;
import com.zaltero.sdk.addon.xfa.XFAModuleJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * An array stores plain Option objects rather than handles, so removeAt, removeAll and deleting
 * the array free no addresses. Only handles from the constructors or from getAt need
 * delete_WidgetChoiceOption.
 */
@Implements(XFAModuleJNI.class)
public class ShadowXFAModuleJNI {
    static final class Option {
        String label;
        boolean selected;

        Option(String label, boolean selected) {
            this.label = label;
            this.selected = selected;
        }
    }

    private static Option opt(long p) {
        return Handles.get(p);
    }

    private static Option copy(Option o) {
        return new Option(o.label, o.selected);
    }

    private static List<Option> arr(long p) {
        return Handles.get(p);
    }

    @Implementation
    protected static void WidgetChoiceOption_set(long p, WidgetChoiceOption o, String label, boolean selected) {
        opt(p).label = label;
        opt(p).selected = selected;
    }

    @Implementation
    protected static void WidgetChoiceOption_option_label_set(long p, WidgetChoiceOption o, String v) {
        opt(p).label = v;
    }

    @Implementation
    protected static String WidgetChoiceOption_option_label_get(long p, WidgetChoiceOption o) {
        return opt(p).label;
    }

    @Implementation
    protected static void WidgetChoiceOption_selected_set(long p, WidgetChoiceOption o, boolean v) {
        opt(p).selected = v;
    }

    @Implementation
    protected static boolean WidgetChoiceOption_selected_get(long p, WidgetChoiceOption o) {
        return opt(p).selected;
    }

    @Implementation
    protected static long new_WidgetChoiceOption__SWIG_0() {
        return Handles.put(new Option("", false));
    }

    @Implementation
    protected static long new_WidgetChoiceOption__SWIG_1(String label, boolean selected) {
        return Handles.put(new Option(label, selected));
    }

    @Implementation
    protected static long new_WidgetChoiceOption__SWIG_2(long p, WidgetChoiceOption o) {
        return Handles.put(copy(opt(p)));
    }

    @Implementation
    protected static void delete_WidgetChoiceOption(long p) {
        Handles.free(p);
    }

    @Implementation
    protected static long new_WidgetChoiceOptionArray__SWIG_0() {
        return Handles.put(new ArrayList<Option>());
    }

    @Implementation
    protected static long new_WidgetChoiceOptionArray__SWIG_1(long p, WidgetChoiceOptionArray a) {
        List<Option> out = new ArrayList<>();
        for (Option o : arr(p)) out.add(copy(o));
        return Handles.put(out);
    }

    @Implementation
    protected static void delete_WidgetChoiceOptionArray(long p) {
        Handles.free(p);
    }

    @Implementation
    protected static void WidgetChoiceOptionArray_add(long p, WidgetChoiceOptionArray a, long e, WidgetChoiceOption o) {
        arr(p).add(copy(opt(e)));
    }

    @Implementation
    protected static void WidgetChoiceOptionArray_insertAt(long p, WidgetChoiceOptionArray a, long i, long e,
            WidgetChoiceOption o) {
        arr(p).add((int) i, copy(opt(e)));
    }

    @Implementation
    protected static void WidgetChoiceOptionArray_removeAt(long p, WidgetChoiceOptionArray a, long i) {
        arr(p).remove((int) i);
    }

    @Implementation
    protected static void WidgetChoiceOptionArray_removeAll(long p, WidgetChoiceOptionArray a) {
        arr(p).clear();
    }

    @Implementation
    protected static long WidgetChoiceOptionArray_getAt(long p, WidgetChoiceOptionArray a, long i) {
        return Handles.put(copy(arr(p).get((int) i)));
    }

    @Implementation
    protected static long WidgetChoiceOptionArray_getSize(long p, WidgetChoiceOptionArray a) {
        return arr(p).size();
    }
}
