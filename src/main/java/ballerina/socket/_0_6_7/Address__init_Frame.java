/*
 * Plain holder for a self map, an int state and one Object.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.MapValue;

public class Address__init_Frame {
	public MapValue $__self;
	public int state;
	public Object _1;
}
