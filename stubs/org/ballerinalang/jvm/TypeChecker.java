// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm;

import java.util.Objects;

import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class TypeChecker {

    /**
     * Converts an int value, boxed as any Java integer type, to long.
     */
    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        throw new ClassCastException("not an int: " + value);
    }

    public static boolean isEqual(Object left, Object right) {
        // Uses the values' own equals, not the runtime's deep equality for ==.
        return Objects.equals(left, right);
    }

    /**
     * Whether value belongs to type: nil, int, string, the error type, a named error type, a
     * union of those, or the type a map, record or object value was made with.
     */
    public static boolean checkIsType(Object value, BType type) {
        if (type instanceof BUnionType) {
            for (BType member : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type == BTypes.typeNull) {
            return value == null;
        }
        if (type == BTypes.typeInt) {
            return value instanceof Long;
        }
        if (type == BTypes.typeString) {
            return value instanceof BString;
        }
        if (type == BTypes.typeError) {
            return value instanceof ErrorValue;
        }
        if (type instanceof BErrorType) {
            return value instanceof ErrorValue && ((ErrorValue) value).getType() == type;
        }
        // Maps and objects match only the type they were made with, unlike the runtime's subtype
        // check, where any accepts every non-error value.
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).getType() == type;
        }
        return value instanceof ObjectValue && ((ObjectValue) value).getType() == type;
    }
}
