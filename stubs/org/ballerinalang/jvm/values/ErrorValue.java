// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BString;

/**
 * An error value, which can also be thrown as a panic.
 */
public class ErrorValue extends RuntimeException {

    private final BType type;

    public ErrorValue(BType type, BString message) {
        super(message.getValue());
        this.type = type;
    }

    public BType getType() {
        return type;
    }
}
