/*
 * Has the same five fields and types as UdpClientConfig__init_Frame, with no behaviour.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class ClientConfig__init_Frame {
	public BString _4;
	public long _2;
	public MapValue $__self;
	public int state;
	public Object _1;
}
