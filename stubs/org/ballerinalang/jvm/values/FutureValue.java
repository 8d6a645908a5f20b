// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * The outcome of a scheduled function: its result, or the panic it ended with.
 */
public class FutureValue {

    public final Strand strand;
    public volatile Object result;
    public volatile Throwable panic;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }
}
