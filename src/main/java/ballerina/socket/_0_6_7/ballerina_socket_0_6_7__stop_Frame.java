/*
 * Same two fields as the start frame: an int state and one Object.
 */
package ballerina.socket._0_6_7;

public class ballerina_socket_0_6_7__stop_Frame {
	public int state;
	public Object _0;
}
