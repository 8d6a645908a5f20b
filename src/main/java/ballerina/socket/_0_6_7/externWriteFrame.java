/*
 * Holds two ObjectValues, two ArrayValues, two Object slots, two booleans and the int state, with
 * no methods.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class externWriteFrame {
	public boolean _syn0;
	public Object $_ret_jobject_var_$;
	public int state;
	public boolean _syn1;
	public Object _0;
	public ObjectValue $_param_jobject_var0_$;
	public ArrayValue $_param_jobject_var1_$;
	public ObjectValue _1;
	public ArrayValue _2;
}
