package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Object value with six fields. Each field has its own BLock.
 */
public class $value$Caller extends AbstractObjectValue implements ObjectValue {

    Object config;
    public final BLock $lockconfig;
    long remotePort;
    public final BLock $lockremotePort;
    long localPort;
    public final BLock $locklocalPort;
    Object remoteAddress;
    public final BLock $lockremoteAddress;
    Object localAddress;
    public final BLock $locklocalAddress;
    long id;
    public final BLock $lockid;


    public $value$Caller(BObjectType type) {
        super(type);
        this.$lockconfig = new BLock();
        this.$lockremotePort = new BLock();
        this.$locklocalPort = new BLock();
        this.$lockremoteAddress = new BLock();
        this.$locklocalAddress = new BLock();
        this.$lockid = new BLock();
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // No methods are dispatched here, so every name throws.
        switch (name.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public Object get(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "id":
                // Integer fields come back boxed as Long.
                return id;
            case "config":
                return config;
            case "localAddress":
                return localAddress;
            case "localPort":
                return localPort;
            case "remoteAddress":
                return remoteAddress;
            case "remotePort":
                return remotePort;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // The update check runs before the assignment, so a rejected value leaves the field
        // unchanged.
        super.checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "id":
                // Integer fields are converted to long before they are stored.
                id = TypeChecker.anyToInt(value);
                return;
            case "config":
                config = value;
                return;
            case "localAddress":
                localAddress = value;
                return;
            case "localPort":
                localPort = TypeChecker.anyToInt(value);
                return;
            case "remoteAddress":
                remoteAddress = value;
                return;
            case "remotePort":
                remotePort = TypeChecker.anyToInt(value);
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Same as set, but it uses the check for construction time.
     */
    public void setOnInitialization(BString key, Object value) {
        String fieldName = key.getValue();
        super.checkFieldUpdateOnInitialization(fieldName, value);
        switch (fieldName) {
            case "id":
                id = TypeChecker.anyToInt(value);
                return;
            case "config":
                config = value;
                return;
            case "localAddress":
                localAddress = value;
                return;
            case "localPort":
                localPort = TypeChecker.anyToInt(value);
                return;
            case "remoteAddress":
                remoteAddress = value;
                return;
            case "remotePort":
                remotePort = TypeChecker.anyToInt(value);
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
