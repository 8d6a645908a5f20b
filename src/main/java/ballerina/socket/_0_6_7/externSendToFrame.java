/*
 * Holds the locals of a suspended externSendTo call: udp_client fills every field when it saves a
 * frame and reads them back when the call resumes, and state selects the switch branch.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved object, array and map parameters and return slot for a suspended externSendTo call.
 */
public class externSendToFrame {
	public Object _0;
	public ObjectValue _1;
	public boolean _syn0;
	public ArrayValue _2;
	public boolean _syn1;
	public MapValue _3;
	public boolean _syn2;
	public ObjectValue $_param_jobject_var0_$;
	public ArrayValue $_param_jobject_var1_$;
	public MapValue $_param_jobject_var2_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
