/*
 * Holds the int state, one Object slot, a boolean and a long.
 */
package ballerina.socket._0_6_7;

public class UdpClient_receiveFromFrame {
	public int state;
	public Object _1;
	public boolean _syn0;
	public long _2;
}
