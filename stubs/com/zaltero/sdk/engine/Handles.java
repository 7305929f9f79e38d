// Stands in for the PDF engine's native heap: maps the long "native addresses" to Java objects.
package com.zaltero.sdk.engine;

import java.util.HashMap;
import java.util.Map;

public final class Handles {
    private static final Map<Long, Object> live = new HashMap<>();
    private static long next = 0x1000;

    public static synchronized long put(Object o) {
        next += 8;
        live.put(next, o);
        return next;
    }

    /** The object at a live address; a freed or unknown address fails as native code would. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(long p) {
        Object o = live.get(p);
        if (o == null) throw new IllegalStateException("invalid native address " + p);
        return (T) o;
    }

    /** Frees an address; freeing it a second time fails (double free). */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T free(long p) {
        Object o = live.remove(p);
        if (o == null) throw new IllegalStateException("double free of native address " + p);
        return (T) o;
    }
}
