/*
 * Type descriptor for the ClientConfig record: instantiate creates a $value$ClientConfig tied to
 * this descriptor, runs ClientConfig__init_ on the strand, then populates the supplied initial
 * entries.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$ClientConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$ClientConfig(BType type, MapValue[] annotData) {
        super(type, annotData);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$ClientConfig<?, ?> value = new $value$ClientConfig<>(this);
        // Running init first means its readTimeoutInMillis default is set before the caller's
        // entries are populated; the array cast needs an array created as
        // MappingInitialValueEntry[].
        $value$ClientConfig.ClientConfig__init_(strand, value);
        value.populateInitialValues((MappingInitialValueEntry[])initialValues);
        return value;
    }
}
