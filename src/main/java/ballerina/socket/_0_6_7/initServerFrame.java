/*
 * Holds two ObjectValues, two MapValues, two Object slots, three booleans, a long and the int
 * state, with no methods.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class initServerFrame {
	public long _2;
	public boolean _syn0;
	public MapValue _3;
	public ObjectValue $_param_jobject_var0_$;
	public ObjectValue _1;
	public boolean _syn1;
	public boolean _syn2;
	public MapValue $_param_jobject_var2_$;
	public Object $_ret_jobject_var_$;
	public int state;
	public Object _0;
}
