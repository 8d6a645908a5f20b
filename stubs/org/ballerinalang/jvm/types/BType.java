// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.types;

/**
 * A type, known by its name and the module that declares it. Types are compared by identity.
 */
public class BType {

    private final String typeName;
    private final BPackage pkg;

    public BType(String typeName, BPackage pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    public String getName() {
        return typeName;
    }

    @Override
    public String toString() {
        return pkg == null ? typeName : pkg.org + "/" + pkg.name + ":" + pkg.version + ":" + typeName;
    }
}
