/*
 * Holds a boolean, one Object slot and the int state.
 */
package ballerina.socket._0_6_7;

public class Listener___gracefulStopFrame {
	public boolean _3;
	public int state;
	public Object _1;
}
