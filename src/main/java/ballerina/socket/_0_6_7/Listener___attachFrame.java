/*
 * Holds an ObjectValue, three Object slots, two booleans and the int state, with no methods.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ObjectValue;

public class Listener___attachFrame {
	public Object _3;
	public boolean _syn1;
	public Object _5;
	public ObjectValue _2;
	public boolean _syn0;
	public int state;
	public Object _1;
}
