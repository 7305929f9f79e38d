/*
 * Stand-in for the Mono runtime's type manager (the Xamarin host program that these machines
 * lack). It creates no managed twin: it keeps which managed type each Java peer activated.
 */
package mono.android;

import java.util.IdentityHashMap;
import java.util.Map;

public final class TypeManager {
    public static final Map<Object, String> activated = new IdentityHashMap<>();

    private TypeManager() {
    }

    /**
     * Signature and parameters are ignored here; Mono's TypeManager passes them to the managed
     * constructor.
     */
    public static void Activate(String managedType, String signature, Object instance, Object[] parameters) {
        activated.put(instance, managedType);
    }
}
