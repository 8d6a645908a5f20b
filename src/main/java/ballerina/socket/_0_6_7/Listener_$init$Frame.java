/*
 * Holds two booleans, a long, three Object slots and the int state.
 */
package ballerina.socket._0_6_7;

public class Listener_$init$Frame {
	public Object _3;
	public boolean _syn1;
	public Object _5;
	public int state;
	public Object _1;
	public long _2;
	public boolean _syn0;
}
