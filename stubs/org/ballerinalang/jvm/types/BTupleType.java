// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.types;

import java.util.List;

/**
 * A tuple type with its member types.
 */
public class BTupleType extends BType {

    public final List<BType> tupleTypes;
    public final BType restType;

    public BTupleType(List<BType> tupleTypes, BType restType, int typeFlags, boolean readonly) {
        // typeFlags and readonly are ignored here, unlike the runtime, which keeps both on the
        // type.
        super("tuple", null);
        this.tupleTypes = tupleTypes;
        this.restType = restType;
    }
}
