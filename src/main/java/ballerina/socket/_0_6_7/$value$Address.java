/*
 * Represents an Address record as a map whose host and port live in Java fields, while other keys
 * use the inherited map storage. Each map operation checks these two names first and falls back to
 * the superclass, so the fields lead in entry, value and key order. Host is optional and tracked
 * by hostPresent; port is always counted present and cannot be removed. Address__init_ can save
 * and restore its progress through a frame on the strand.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$Address<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString host;
    /**
     * Set by putValue and cleared by remove; get, containsKey, size, entrySet, values and getKeys
     * all treat host as absent while it is false.
     */
    boolean hostPresent;
    long port;

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$Address(TypedescValue type) {
        super(type);
    }

    public $value$Address(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue value) {
        Address__init_(strand, value);
    }

    /**
     * A cancelled strand raises a cancelled-future error before any frame is read or saved.
     */
    public static Object Address__init_(Strand strand, MapValue value) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the saved frame when the strand is resumed.
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the frame pushed by the default branch, restoring
            // result, receiver and state.
            Address__init_Frame frame = (Address__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame.$__self;
            state = frame.state;
        }
        // State 0 is a fresh run and falls through to the break; states 1 to 3 return the restored
        // result unchanged.
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            // Any other state saves result, receiver and state in a new frame, post-incrementing
            // resumeIndex so a later call pops exactly this frame.
            default: {
                Address__init_Frame frame = new Address__init_Frame();
                frame._1 = result;
                frame.$__self = value;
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
                // An unset host reads as null.
                if (!hostPresent) {
                    return null;
                }
                return (V) host;
            case "port":
                return (V) (Long) port;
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
                // Putting host marks it present even when the value put is null.
                hostPresent = true;
                return (V) oldValue;
            case "port":
                oldValue = port;
                // The old value returned for port is the boxed previous long.
                port = TypeChecker.anyToInt(value);
                return (V) oldValue;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A fresh ordered set: host if present, then port, then the superclass entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        if (hostPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("host"),
                                                       (V) host));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("port"),
                                                   (V) (Long) port));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "host":
                return hostPresent;
            case "port":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<V>();
        if (hostPresent) {
            values.add((V) host);
        }
        values.add((V) (Long) port);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: host set plus two other keys gives 2 + 1 + 1 = 4.
        int size = super.size();
        if (hostPresent) {
            size += 1;
        }
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        // The check runs before the switch, so if it throws, host and its flag stay unchanged.
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
            case "host":
                hostPresent = false;
                V oldValue = (V) host;
                host = null;
                return oldValue;
            case "port":
                // Port has no presence flag, so removal always throws.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set keySet = new LinkedHashSet<>();
        if (hostPresent) {
            keySet.add(StringUtils.fromString("host"));
        }
        keySet.add(StringUtils.fromString("port"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }
}
