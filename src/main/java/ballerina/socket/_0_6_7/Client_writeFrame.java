/*
 * Holds a boolean, an ArrayValue, one Object slot and the int state.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ArrayValue;

public class Client_writeFrame {
	public boolean _syn0;
	public ArrayValue _2;
	public int state;
	public Object _1;
}
