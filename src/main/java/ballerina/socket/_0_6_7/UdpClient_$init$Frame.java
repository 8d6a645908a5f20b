/*
 * Plain holder of eight Object slots, a BString, a long, two booleans and the int state, with no
 * methods.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.api.BString;

public class UdpClient_$init$Frame {
	public Object _4;
	public Object _7;
	public Object _9;
	public BString _11;
	public long _12;
	public Object _5;
	public Object _15;
	public boolean _syn1;
	public int state;
	public Object _1;
	public Object _8;
	public Object _2;
	public boolean _syn0;
}
