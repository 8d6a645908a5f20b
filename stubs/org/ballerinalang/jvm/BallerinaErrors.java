// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {

    /**
     * The error a function ends with when its strand was cancelled.
     */
    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(BTypes.typeError, StringUtils.fromString("future is already cancelled"));
    }
}
