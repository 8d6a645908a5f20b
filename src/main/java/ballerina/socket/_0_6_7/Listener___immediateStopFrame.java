/*
 * Same fields as Listener___gracefulStopFrame: a boolean, one Object and the int state.
 */
package ballerina.socket._0_6_7;

public class Listener___immediateStopFrame {
	public boolean _3;
	public int state;
	public Object _1;
}
