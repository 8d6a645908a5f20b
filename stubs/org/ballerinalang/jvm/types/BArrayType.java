// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.types;

/**
 * An array type; size -1 means open.
 */
public class BArrayType extends BType {

    public final BType elementType;
    public final int size;

    public BArrayType(BType elementType, int size, boolean readonly) {
        // readonly is ignored here, unlike the runtime, which keeps it on the type.
        super(elementType.getName() + "[]", null);
        this.elementType = elementType;
        this.size = size;
    }
}
