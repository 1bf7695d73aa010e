package ads.component;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for the ad SDK's service registry: the one instance holds its flag store. */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final FlagStore flagStore = new FlagStore();

    /** The flag values; a flag never set is off. */
    public static final class FlagStore {
        private final Map<Flags, Boolean> values = new EnumMap<>(Flags.class);

        public Boolean get(Flags flag) {
            return values.getOrDefault(flag, false);
        }

        public void set(Flags flag, boolean value) {
            values.put(flag, value);
        }
    }
}
