/*
 * Same two fields as Client_shutdownReadFrame: an int state and one Object.
 */
package ballerina.socket._0_6_7;

public class Client_shutdownWriteFrame {
	public int state;
	public Object _1;
}
