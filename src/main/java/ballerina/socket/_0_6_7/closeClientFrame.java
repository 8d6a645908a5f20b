/*
 * Holds two ObjectValues, two Object slots, a boolean and the int state, all public.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ObjectValue;

public class closeClientFrame {
	public Object $_ret_jobject_var_$;
	public Object _0;
	public boolean _syn0;
	public ObjectValue $_param_jobject_var0_$;
	public int state;
	public ObjectValue _1;
}
