// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm;

/**
 * The lock the generated code keeps for each object field. Nothing here takes it.
 */
public class BLock {
}
