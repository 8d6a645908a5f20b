// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.types;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of a distinct type: each a module and a name.
 */
public class BTypeIdSet {

    private final List<String> ids = new ArrayList<>();

    public void add(BPackage pkg, String typeName, boolean isPrimary) {
        ids.add(pkg.org + "/" + pkg.name + ":" + pkg.version + ":" + typeName);
    }
}
