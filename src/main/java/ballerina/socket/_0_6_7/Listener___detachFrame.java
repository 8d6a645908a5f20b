/*
 * Holds one boolean, an ObjectValue, one Object slot and the int state.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ObjectValue;

public class Listener___detachFrame {
	public boolean _syn0;
	public int state;
	public Object _1;
	public ObjectValue _2;
}
