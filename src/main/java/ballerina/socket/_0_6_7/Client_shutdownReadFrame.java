/*
 * Holds only an int state and one Object slot, like Client_closeFrame.
 */
package ballerina.socket._0_6_7;

public class Client_shutdownReadFrame {
	public int state;
	public Object _1;
}
