/*
 * Holds two ObjectValues, two Object slots, one boolean and the int state.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ObjectValue;

public class externShutdownReadFrame {
	public boolean _syn0;
	public Object $_ret_jobject_var_$;
	public int state;
	public Object _0;
	public ObjectValue $_param_jobject_var0_$;
	public ObjectValue _1;
}
