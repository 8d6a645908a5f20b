/*
 * Holds four Object slots, two ObjectValues, two MapValues, three booleans and the int state, with
 * no methods of its own.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class initUdpClientEndpointFrame {
	public Object _2;
	public boolean _syn0;
	public ObjectValue $_param_jobject_var0_$;
	public Object $_ret_jobject_var_$;
	public MapValue _3;
	public boolean _syn1;
	public Object $_param_jobject_var1_$;
	public int state;
	public Object _0;
	public ObjectValue _1;
	public boolean _syn2;
	public MapValue $_param_jobject_var2_$;
}
