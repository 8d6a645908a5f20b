// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.scheduling;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * Runs scheduled functions, each on a strand of its own, in the thread that calls start.
 */
public class Scheduler {

    private final Queue<Runnable> runnables = new ConcurrentLinkedQueue<>();

    public Scheduler(boolean immortal) {
    }

    /**
     * Both arguments are ignored and no threads are started, unlike the runtime, which runs
     * strands on a pool of numThreads workers.
     */
    public Scheduler(int numThreads, boolean immortal) {
    }

    /**
     * Queues fp on a new strand of this scheduler. When it runs, params[0] holds that strand.
     */
    public FutureValue scheduleFunction(Object[] params, FPValue fp, Strand parent, BType returnType,
                                        String strandName, StrandMetadata metadata) {
        Strand strand = new Strand(strandName, metadata, this, parent, null);
        params[0] = strand;
        FutureValue future = new FutureValue(strand);
        runnables.add(() -> {
            try {
                future.result = fp.call(params);
            } catch (Throwable panic) {
                future.panic = panic;
            }
        });
        return future;
    }

    /**
     * Runs what has been scheduled, in order, each to its end.
     */
    public void start() {
        Runnable runnable;
        while ((runnable = runnables.poll()) != null) {
            runnable.run();
        }
    }
}
