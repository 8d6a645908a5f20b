/*
 * Plain holder of nine Object slots, four MapValues, a BString, an ErrorValue, a TypedescValue,
 * three booleans and the int state, declaring no methods of its own.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class UdpClient_initFrame {
	public Object _38;
	public Object _10;
	public MapValue _39;
	public BString _26;
	public int state;
	public MapValue _9;
	public Object _1;
	public ErrorValue _34;
	public Object _5;
	public Object _27;
	public Object _2;
	public Object _4;
	public Object _7;
	public MapValue _8;
	public MapValue _19;
	public boolean _syn0;
	public boolean _syn1;
	public boolean _14;
	public TypedescValue _15;
	public Object _13;
}
