// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.api.BString;

/**
 * An object value: its methods are called by name, its fields read and set by name, and the
 * Java behind its extern functions keeps its own data in it.
 */
public interface ObjectValue {

    Object call(Strand strand, String funcName, Object[] args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    BObjectType getType();

    void addNativeData(String key, Object data);

    Object getNativeData(String key);
}
