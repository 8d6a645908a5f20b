// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.values.api;

/**
 * A string value.
 */
public interface BString {

    String getValue();
}
