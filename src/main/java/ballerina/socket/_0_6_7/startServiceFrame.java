/*
 * Holds the locals of a suspended startService call, filled and read back by
 * listener_endpoint.startService.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved object parameter and return slot for a suspended startService call.
 */
public class startServiceFrame {
	public Object _0;
	public ObjectValue _1;
	public boolean _syn0;
	public ObjectValue $_param_jobject_var0_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
