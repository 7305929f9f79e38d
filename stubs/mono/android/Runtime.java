/*
 * Stand-in for the Mono runtime (the Xamarin host program that these machines lack). It binds
 * nothing: it keeps each peer's method table under its managed type so that it can be read back.
 * The peers' n_* natives stay the host's.
 */
package mono.android;

import java.util.HashMap;
import java.util.Map;

public final class Runtime {
    public static final Map<String, Class<?>> registeredTypes = new HashMap<>();
    public static final Map<Class<?>, String> registeredMethods = new HashMap<>();

    private Runtime() {
    }

    public static void register(String managedType, Class<?> peerType, String methods) {
        registeredTypes.put(managedType, peerType);
        registeredMethods.put(peerType, methods);
    }
}
