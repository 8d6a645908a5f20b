// Stand-in for the host runtime that this module runs in: only what the module and its callers use.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

public class StringUtils {

    public static BString fromString(String value) {
        // Always makes a BmpStringValue, even for text with characters beyond the BMP, for which
        // the runtime makes a NonBmpStringValue.
        return value == null ? null : new BmpStringValue(value);
    }
}
