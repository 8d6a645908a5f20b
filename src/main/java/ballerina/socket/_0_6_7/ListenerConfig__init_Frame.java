/*
 * Holds a self map and int state like UdpClientConfig__init_Frame, plus a BString, a long and
 * three Object slots.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class ListenerConfig__init_Frame {
	public BString _5;
	public long _6;
	public Object _3;
	public MapValue $__self;
	public int state;
	public Object _1;
	public Object _2;
}
