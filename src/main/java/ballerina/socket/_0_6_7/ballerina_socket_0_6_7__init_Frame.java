/*
 * Holds a MapValue, a BString, a TypedescValue, two Object slots and the int state, with no
 * methods.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class ballerina_socket_0_6_7__init_Frame {
	public MapValue _4;
	public BString _6;
	public Object _3;
	public int state;
	public Object _0;
	public TypedescValue _1;
}
