/*
 * Holds only an int state and one Object slot.
 */
package ballerina.socket._0_6_7;

public class ballerina_socket_0_6_7__start_Frame {
	public int state;
	public Object _0;
}
