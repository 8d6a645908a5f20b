// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm;

/**
 * A module's store of locks for its global variables. This module has none to lock.
 */
public class BLockStore {
}
