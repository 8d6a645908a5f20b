// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.types;

/**
 * A map type with its constraint.
 */
public class BMapType extends BType {

    public final BType constraint;

    public BMapType(BType constraint, boolean readonly) {
        // readonly is ignored here, unlike the runtime, which keeps it on the type.
        super("map<" + constraint.getName() + ">", null);
        this.constraint = constraint;
    }
}
