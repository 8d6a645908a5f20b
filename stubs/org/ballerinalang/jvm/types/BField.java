// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.types;

/**
 * A field of a record or object type.
 */
public class BField {

    public final BType type;
    public final String name;
    public final long flags;

    public BField(BType type, String name, long flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }
}
