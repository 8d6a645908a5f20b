// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.values;

import java.util.Map;

import org.ballerinalang.jvm.types.BType;

/**
 * A mapping value: a map or a record.
 */
public interface MapValue<K, V> extends Map<K, V> {

    /** Stores an initial value, as put does. */
    void populateInitialValue(K key, V value);

    BType getType();
}
