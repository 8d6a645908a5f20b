/*
 * Same six fields and types as externShutdownReadFrame, declared in another order.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ObjectValue;

public class externShutdownWriteFrame {
	public boolean _syn0;
	public Object $_ret_jobject_var_$;
	public int state;
	public Object _0;
	public ObjectValue _1;
	public ObjectValue $_param_jobject_var0_$;
}
