// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.values.api;

/**
 * An entry of the initial values that a mapping is built from.
 */
public interface BInitialValueEntry {
}
