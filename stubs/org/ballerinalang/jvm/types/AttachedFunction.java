// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.types;

/**
 * A function attached to an object type, such as a method or a service resource.
 */
public class AttachedFunction {

    public final String funcName;
    public final BObjectType parent;
    public final BFunctionType type;
    public final int flags;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        this.funcName = funcName;
        this.parent = parent;
        this.type = type;
        this.flags = flags;
    }
}
