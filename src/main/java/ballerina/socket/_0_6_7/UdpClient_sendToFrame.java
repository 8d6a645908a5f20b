/*
 * Holds two booleans, an ArrayValue, a MapValue, one Object slot and the int state.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class UdpClient_sendToFrame {
	public boolean _syn0;
	public boolean _syn1;
	public ArrayValue _2;
	public int state;
	public Object _1;
	public MapValue _3;
}
