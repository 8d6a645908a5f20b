/*
 * Type descriptor for the UdpClientConfig record: instantiate creates a $value$UdpClientConfig
 * tied to this descriptor, runs the record's init on the strand, then populates the supplied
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

public class $typedesc$UdpClientConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$UdpClientConfig(BType type, MapValue[] annotData) {
        super(type, annotData);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$UdpClientConfig<?, ?> value = new $value$UdpClientConfig<>(this);
        // Init runs before the supplied entries are populated, so those entries are applied after
        // it; the array cast needs an array created as MappingInitialValueEntry[].
        $value$UdpClientConfig.UdpClientConfig__init_(strand, value);
        value.populateInitialValues((MappingInitialValueEntry[])initialValues);
        return value;
    }
}
