/*
 * Holds two ObjectValues, two MapValues, two Object slots, two booleans and the int state, with no
 * methods.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class initClientEndpointFrame {
	public boolean _syn0;
	public ObjectValue _1;
	public Object $_ret_jobject_var_$;
	public int state;
	public MapValue _2;
	public boolean _syn1;
	public MapValue $_param_jobject_var1_$;
	public Object _0;
	public ObjectValue $_param_jobject_var0_$;
}
