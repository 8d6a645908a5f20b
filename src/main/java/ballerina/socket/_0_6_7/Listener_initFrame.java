/*
 * Plain holder with six Object slots, two MapValues, an ErrorValue, a TypedescValue, three
 * booleans, a long and the int state; it declares no methods.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class Listener_initFrame {
	public Object _10;
	public Object _5;
	public int state;
	public MapValue _9;
	public Object _1;
	public ErrorValue _27;
	public Object _3;
	public boolean _syn0;
	public MapValue _19;
	public Object _6;
	public Object _13;
	public boolean _syn1;
	public TypedescValue _15;
	public boolean _14;
	public long _2;
}
