/*
 * Type descriptor for the Address record: instantiate builds a $value$Address tied to this
 * descriptor, runs its field initialisation on the strand, then applies the supplied initial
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

public class $typedesc$Address extends TypedescValueImpl implements TypedescValue {

    public $typedesc$Address(BType type, MapValue[] annotData) {
        super(type, annotData);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$Address<?, ?> value = new $value$Address<>(this);
        // Init runs before the supplied entries are populated, so those entries come after its
        // work; the cast succeeds only when the array was created as a MappingInitialValueEntry
        // array.
        $value$Address.Address__init_(strand, value);
        value.populateInitialValues((MappingInitialValueEntry[])initialValues);
        return value;
    }
}
