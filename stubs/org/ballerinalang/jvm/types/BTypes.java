// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.types;

/**
 * The built-in types.
 */
public class BTypes {

    public static final BType typeAny = new BType("any", null);
    public static final BType typeAnydata = new BType("anydata", null);
    public static final BType typeReadonly = new BType("readonly", null);
    public static final BType typeNull = new BType("()", null);
    public static final BType typeInt = new BType("int", null);
    public static final BType typeByte = new BType("byte", null);
    public static final BType typeString = new BType("string", null);
    /** The type of every error value. */
    public static final BType typeError = new BErrorType("error", null);
    /** The type of every service object. */
    public static final BType typeAnyService = new BObjectType("service", null, 0);
}
