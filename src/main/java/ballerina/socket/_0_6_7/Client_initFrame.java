/*
 * Plain holder of four Object slots, an ErrorValue, a MapValue, a BString, three booleans and the
 * int state.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class Client_initFrame {
	public Object _10;
	public ErrorValue _17;
	public MapValue _6;
	public BString _9;
	public int state;
	public Object _1;
	public Object _19;
	public Object _2;
	public Object _5;
	public boolean _3;
	public boolean _syn0;
}
