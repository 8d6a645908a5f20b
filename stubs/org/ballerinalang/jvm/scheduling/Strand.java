// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

/**
 * A strand of execution. Here a strand never yields: blocking work, such as socket I/O, blocks
 * the thread that runs it, so no frame is ever saved for a later resume.
 */
public class Strand {

    public final String name;
    public final StrandMetadata metadata;
    public final Scheduler scheduler;
    public final Strand parent;
    public volatile boolean cancel;
    public int resumeIndex;
    public Object[] frames;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties) {
        // properties is dropped, unlike the runtime, which keeps it as the strand's global
        // properties.
        this.name = name;
        this.metadata = metadata;
        this.scheduler = scheduler;
        this.parent = parent;
    }

    public boolean isYielded() {
        return false;
    }
}
