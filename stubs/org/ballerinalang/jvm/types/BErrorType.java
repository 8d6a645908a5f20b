// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.types;

/**
 * An error type, with the type of its detail and the type ids that make it distinct.
 */
public class BErrorType extends BType {

    private BType detailType;
    private BTypeIdSet typeIdSet;

    public BErrorType(String typeName, BPackage pkg) {
        super(typeName, pkg);
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }
}
