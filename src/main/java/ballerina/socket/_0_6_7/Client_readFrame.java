/*
 * Holds a boolean, a long, one Object slot and the int state.
 */
package ballerina.socket._0_6_7;

public class Client_readFrame {
	public boolean _syn0;
	public long _2;
	public int state;
	public Object _1;
}
