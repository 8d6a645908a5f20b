/*
 * Plain frame holding public value slots and a state index, shaped for suspending and resuming a
 * function on a strand.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $annot_func$0Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public MapValue _4;
    public int state;
}
