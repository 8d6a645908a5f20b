// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class MapUtils {

    /**
     * Stores value under key, as a member assignment m[k] = v does.
     */
    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue mapValue, BString fieldName, Object value) {
        // Stores without checking the value against the map's constraint or the record's field
        // types, unlike the runtime, which panics on a mismatch.
        mapValue.put(fieldName, value);
    }
}
