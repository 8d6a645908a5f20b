/*
 * Holds only an int state and one Object slot.
 */
package ballerina.socket._0_6_7;

public class Client_closeFrame {
	public int state;
	public Object _1;
}
