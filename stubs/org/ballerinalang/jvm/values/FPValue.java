// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

/**
 * A function pointer: a Java function taking the strand and the arguments as one array.
 */
public class FPValue {

    private final Function<Object[], Object> function;

    /**
     * Only the function is kept here; the type, strand name and concurrency flag are ignored by
     * this stub, while the runtime's FPValue stores its type.
     */
    public FPValue(Function<Object[], Object> function, BType type, String strandName, boolean isConcurrentSafe) {
        this.function = function;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
