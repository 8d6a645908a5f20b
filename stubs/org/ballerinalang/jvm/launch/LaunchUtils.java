// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.launch;

/**
 * The program's launch steps. This host reads no configuration and runs no observability
 * listeners, so these steps have nothing to do.
 */
public class LaunchUtils {

    public static void initConfigurations(String[] args) {
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
