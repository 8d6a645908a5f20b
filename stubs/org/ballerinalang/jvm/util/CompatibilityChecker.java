// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

/**
 * Refuses to run on a Java older than the one a program was built for.
 */
public class CompatibilityChecker {

    public static void verifyJavaCompatibility(String minimumVersion) {
        String runningVersion = System.getProperty("java.version");
        if (compare(numbers(runningVersion), numbers(minimumVersion)) < 0) {
            throw new BLangRuntimeException("Java " + runningVersion + " is older than the required "
                    + minimumVersion);
        }
    }

    /**
     * The numbers of a version such as 1.8.0_144 or 17.0.15; the old "1." prefix is dropped, so
     * the first number is the feature release.
     */
    static long[] numbers(String version) {
        String[] parts = version.replaceFirst("^1\\.", "").split("[._+-]");
        long[] numbers = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String digits = parts[i].replaceFirst("\\D.*", "");
            numbers[i] = digits.isEmpty() ? 0 : Long.parseLong(digits);
        }
        return numbers;
    }

    static int compare(long[] left, long[] right) {
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            long l = i < left.length ? left[i] : 0;
            long r = i < right.length ? right[i] : 0;
            if (l != r) {
                return Long.compare(l, r);
            }
        }
        return 0;
    }
}
