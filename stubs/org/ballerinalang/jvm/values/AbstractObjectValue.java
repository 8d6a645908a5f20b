// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.types.BObjectType;

/**
 * The base of the generated object classes.
 */
public abstract class AbstractObjectValue implements ObjectValue {

    private final BObjectType type;
    private final Map<String, Object> nativeData = new ConcurrentHashMap<>();

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    @Override
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    /**
     * Objects are never frozen here and fields are typed by the generated code, so every update
     * is allowed.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
    }

    protected void checkFieldUpdateOnInitialization(String fieldName, Object value) {
    }
}
