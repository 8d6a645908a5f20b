// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

public class AnnotationUtils {

    /**
     * Would attach a type's annotations from the module's annotation data; nothing in this host
     * reads annotations back from a type, so none are attached.
     */
    public static void processAnnotations(MapValue globalAnnotMap, BType bType) {
    }
}
