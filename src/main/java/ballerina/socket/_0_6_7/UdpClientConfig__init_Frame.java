/*
 * Saved locals and state that UdpClientConfig__init_ pushes on the strand and restores on resume.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class UdpClientConfig__init_Frame {
	public BString _4;
	public long _2;
	public MapValue $__self;
	public int state;
	public Object _1;
}
