/*
 * Holds four ObjectValues, two Object slots, two booleans and the int state, with no methods.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ObjectValue;

public class externRegisterFrame {
	public boolean _syn0;
	public Object $_ret_jobject_var_$;
	public ObjectValue $_param_jobject_var1_$;
	public ObjectValue _2;
	public int state;
	public Object _0;
	public boolean _syn1;
	public ObjectValue $_param_jobject_var0_$;
	public ObjectValue _1;
}
