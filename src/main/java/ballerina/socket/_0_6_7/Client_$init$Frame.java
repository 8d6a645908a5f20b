/*
 * Plain holder of public fields: six Object slots, a long, a BString, two booleans and the int
 * state.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.api.BString;

public class Client_$init$Frame {
	public long _7;
	public Object _17;
	public Object _3;
	public Object _4;
	public BString _6;
	public int state;
	public Object _1;
	public Object _13;
	public Object _2;
	public boolean _syn0;
}
