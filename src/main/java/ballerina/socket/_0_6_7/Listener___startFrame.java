/*
 * Holds only an int state and one Object slot.
 */
package ballerina.socket._0_6_7;

public class Listener___startFrame {
	public int state;
	public Object _1;
}
