// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.values;

/**
 * A list value: a byte array, or a tuple of values.
 */
public class ArrayValue {

    /**
     * Unlike the runtime's ArrayValue, this stub keeps only one of the two arrays, so get on a
     * byte-array value throws NullPointerException.
     */
    private final byte[] bytes;
    private final Object[] values;

    public ArrayValue(byte[] bytes) {
        this.bytes = bytes;
        this.values = null;
    }

    public ArrayValue(Object[] values) {
        this.bytes = null;
        this.values = values;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /** A member of a tuple. */
    public Object get(long index) {
        return values[(int) index];
    }
}
