/*
 * Represents a ClientConfig record as a map whose host, port, readTimeoutInMillis and
 * callbackService live in Java fields, with other keys in the inherited map storage. Each map
 * operation handles these names before falling back to the superclass, so the fields lead in
 * entry, value and key order. The first three have no presence flag, so they are always counted
 * and cannot be removed; callbackService is optional and tracked by callbackServicePresent. A
 * fresh ClientConfig__init_ run sets the readTimeoutInMillis default, and the routine can save and
 * restore its progress through a strand frame.
 */
package ballerina.socket._0_6_7;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$ClientConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Host, port and readTimeoutInMillis have no presence flag and are always reported present.
     */
    BString host;
    long port;
    long readTimeoutInMillis;
    ObjectValue callbackService;
    /**
     * Set by putValue and cleared by remove; get, containsKey, size, entrySet, values and getKeys
     * all treat callbackService as absent while it is false.
     */
    boolean callbackServicePresent;

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ClientConfig(TypedescValue type) {
        super(type);
    }

    public $value$ClientConfig(BType type) {
        super(type);
    }

    /**
     * Runs ClientConfig__init_ and discards its result.
     */
    public static void $init(Strand strand, MapValue value) {
        ClientConfig__init_(strand, value);
    }

    /**
     * A cancelled strand raises a cancelled-future error before any frame is read or saved.
     */
    public static Object ClientConfig__init_(Strand strand, MapValue value) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long savedLong = 0L;
        BString savedString = null;
        Object result = null;
        int state = 0;
        // Restore the saved frame when the strand is resumed.
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the frame pushed by the default branch, restoring
            // result, receiver, the saved slots and state.
            ClientConfig__init_Frame frame = (ClientConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame.$__self;
            savedLong = frame._2;
            savedString = frame._4;
            state = frame.state;
        }
        // Only state 0, a fresh run, does work; states 1 to 3 return the restored result
        // unchanged.
        switch (state) {
            case 0:
                // Runs only on a fresh run; instantiate in the type descriptor calls this init
                // before populating supplied entries, so those entries come after the 300000
                // default.
                value.populateInitialValue(new BmpStringValue("readTimeoutInMillis"), 300000L);
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            // Any other state saves every local in a new frame and post-increments resumeIndex, so
            // a later call pops exactly this frame.
            default: {
                ClientConfig__init_Frame frame = new ClientConfig__init_Frame();
                frame._1 = result;
                frame.$__self = value;
                frame._2 = savedLong;
                frame._4 = savedString;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "host":
                return (V) host;
            case "port":
                return (V) (Long) port;
            case "readTimeoutInMillis":
                return (V) (Long) readTimeoutInMillis;
            case "callbackService":
                // An unset callbackService reads as null.
                if (!callbackServicePresent) {
                    return null;
                }
                return (V) callbackService;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "host":
                Object oldValue = host;
                host = (BString) value;
                return (V) oldValue;
            case "port":
                oldValue = port;
                port = TypeChecker.anyToInt(value);
                return (V) oldValue;
            case "readTimeoutInMillis":
                oldValue = readTimeoutInMillis;
                // TypeChecker.anyToInt converts the incoming value to a long, as for port.
                readTimeoutInMillis = TypeChecker.anyToInt(value);
                return (V) oldValue;
            case "callbackService":
                oldValue = callbackService;
                callbackService = (ObjectValue) value;
                // Putting callbackService marks it present even when the value put is null.
                callbackServicePresent = true;
                return (V) oldValue;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A fresh ordered set: host, port, readTimeoutInMillis, callbackService if present, then
        // the superclass entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("host"),
                                                   (V) host));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("port"),
                                                   (V) (Long) port));
        entrySet.add(new AbstractMap.SimpleEntry<>((K)
                                                    StringUtils.fromString("readTimeoutInMillis"),
                                                   (V) (Long) readTimeoutInMillis));
        if (callbackServicePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K)
                                                        StringUtils.fromString("callbackService"),
                                                       (V) callbackService));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "host":
                return true;
            case "port":
                return true;
            case "readTimeoutInMillis":
                return true;
            case "callbackService":
                return callbackServicePresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<V>();
        values.add((V) host);
        values.add((V) (Long) port);
        values.add((V) (Long) readTimeoutInMillis);
        if (callbackServicePresent) {
            values.add((V) callbackService);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: callbackService unset and one other key gives 1 + 3 = 4.
        int size = super.size();
        if (callbackServicePresent) {
            size += 1;
        }
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, so the map is never emptied through clear.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        // The check runs before the switch, so if it throws, callbackService and its flag stay
        // unchanged.
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
            case "host":
                // The three flagless fields always throw on removal.
                throw new UnsupportedOperationException();
            case "port":
                throw new UnsupportedOperationException();
            case "readTimeoutInMillis":
                throw new UnsupportedOperationException();
            case "callbackService":
                // Clears the flag and field and returns the old value, null if it was never set.
                callbackServicePresent = false;
                V oldValue = (V) callbackService;
                callbackService = null;
                return oldValue;
        }
        return super.remove(key);
    }

    /**
     * Keys in the same order as entrySet; the LinkedHashSet keeps insertion order before
     * conversion to a BString array.
     */
    public K[] getKeys() {
        Set keySet = new LinkedHashSet<>();
        keySet.add(StringUtils.fromString("host"));
        keySet.add(StringUtils.fromString("port"));
        keySet.add(StringUtils.fromString("readTimeoutInMillis"));
        if (callbackServicePresent) {
            keySet.add(StringUtils.fromString("callbackService"));
        }
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }
}
