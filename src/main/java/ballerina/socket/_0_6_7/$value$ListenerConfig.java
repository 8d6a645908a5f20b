/*
 * Holds a listener configuration record whose "interface" and "readTimeoutInMillis" entries live
 * in two Java fields, while every other key goes to the MapValueImpl storage. The lookup, update,
 * key test, entry, value, size and key-array methods each handle the two fields first and then add
 * or delegate to the superclass. clear and removing either field throw
 * UnsupportedOperationException. ListenerConfig__init_, reached through $init, populates the
 * defaults: interface null and readTimeoutInMillis 300000.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.BallerinaErrors;

public class $value$ListenerConfig<K, V> extends org.ballerinalang.jvm.values.MapValueImpl<K, V> implements org.ballerinalang.jvm.values.MapValue<K, V> {

     java.lang.Object networkInterface;
     /**
      * This field is a primitive, so it reads 0 until a value is put, and it is boxed to Long
      * whenever it is read as a map value.
      */
     long readTimeoutInMillis;

     public $value$ListenerConfig(org.ballerinalang.jvm.values.TypedescValue type) {
            super(type);
        }

        public $value$ListenerConfig(org.ballerinalang.jvm.types.BType type) {
                   super(type);
            }

     @Override
     public V get(java.lang.Object key) {
            // Keys are cast to BString, so any other key type throws ClassCastException before the
            // lookup.
            switch (((org.ballerinalang.jvm.values.api.BString) key).getValue()) {
                case "readTimeoutInMillis":
                    return (V) (Long) this.readTimeoutInMillis;
                case "interface":
                    return (V) this.networkInterface;
                default:
                    return super.get(key);
            }
        }

     @Override
     protected V putValue(K key, V value) {
            switch (((org.ballerinalang.jvm.values.api.BString) key).getValue()) {
                case "readTimeoutInMillis":
                    V oldValue = (V) (Long) this.readTimeoutInMillis;
                    // anyToInt converts the incoming value to long. The previous value is boxed
                    // and returned, as the Map contract expects from put.
                    this.readTimeoutInMillis = org.ballerinalang.jvm.TypeChecker.anyToInt(value);
                    return oldValue;
                case "interface":
                    V oldValue2 = (V) this.networkInterface;
                    this.networkInterface = value;
                    return oldValue2;
                default:
                    return super.putValue(key, value);
            }
        }

     @Override
     public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
            // The LinkedHashSet keeps the order: interface, then readTimeoutInMillis, then the
            // superclass entries.
            java.util.Set<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<>();
            entrySet.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("interface"), this.networkInterface));
            entrySet.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("readTimeoutInMillis"), (Long) this.readTimeoutInMillis));
            entrySet.addAll(super.entrySet());
            return entrySet;
        }

     @Override
     public boolean containsKey(java.lang.Object key) {
            // Both field keys always report true, even before any value has been put, because
            // their storage always exists.
            switch (((org.ballerinalang.jvm.values.api.BString) key).getValue()) {
                case "readTimeoutInMillis":
                    return true;
                case "interface":
                    return true;
                default:
                    return super.containsKey(key);
            }
        }

     @Override
     public java.util.Collection<V> values() {
            java.util.List<V> values = new java.util.ArrayList<>();
            values.add((V) this.networkInterface);
            values.add((V) (Long) this.readTimeoutInMillis);
            values.addAll(super.values());
            return values;
        }

     @Override
     public int size() {
            // The two field entries are always counted. For example, one extra key in the
            // superclass storage gives a size of 3.
            int size = super.size();
            size++;
            size++;
            return size;
        }

     @Override
     public void clear() {
            throw new java.lang.UnsupportedOperationException();
        }

     @Override
     public V remove(java.lang.Object key) {
            java.lang.String fieldName = ((org.ballerinalang.jvm.values.api.BString) key).getValue();
            // The freeze check runs before the switch, so it applies to the field keys as well as
            // to ordinary keys.
            super.validateFreezeStatus();
            switch (fieldName) {
                case "readTimeoutInMillis":
                    throw new java.lang.UnsupportedOperationException();
                case "interface":
                    throw new java.lang.UnsupportedOperationException();
                default:
                    return super.remove(key);
            }
        }

     public K[] getKeys() {
            java.util.Set<K> keySet = new java.util.LinkedHashSet<>();
            keySet.add((K) org.ballerinalang.jvm.StringUtils.fromString("interface"));
            keySet.add((K) org.ballerinalang.jvm.StringUtils.fromString("readTimeoutInMillis"));
            keySet.addAll(super.keySet());
            // The merged keys are copied into a BString array sized to the set, in the same order
            // that entrySet uses.
            return (K[]) keySet.toArray(new org.ballerinalang.jvm.values.api.BString[keySet.size()]);
        }

     @Override
     protected void populateInitialValues(org.ballerinalang.jvm.values.MappingInitialValueEntry[] entries) {
            super.populateInitialValues(entries);
        }

/**
 * Sets the record's default field values on self. No step can yield, so state 0 fills the defaults
 * and then breaks to return null.
 */
public static Object ListenerConfig__init_(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.MapValue self) {
            if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError();  }
            java.lang.Object result = null;
            java.lang.Object value = null;
            java.lang.Object config = null;
            org.ballerinalang.jvm.values.api.BString fieldName = null;
            long timeout = 0;
            int __state = 0;
            if (__strand.resumeIndex > 0) {
                  ListenerConfig__init_Frame __frame = (ListenerConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
                result = __frame._1;
                self = __frame.$__self;
                value = __frame._2;
                config = __frame._3;
                fieldName = __frame._5;
                timeout = __frame._6;
                 __state = __frame.state;
            }
            switch (__state) { 
                case 0: 
                    // record field defaults
                    self.populateInitialValue(new org.ballerinalang.jvm.values.BmpStringValue("interface"), null);
                    self.populateInitialValue(new org.ballerinalang.jvm.values.BmpStringValue("readTimeoutInMillis"), 300000L);
                    
                    result = null;
            case 1:
            case 2: 
            case 3: 
                break;
            default:
                {
                    ListenerConfig__init_Frame __frame = new ListenerConfig__init_Frame(); 
                    __frame._1 = result;
                    __frame.$__self = self;
                    __frame._2 = value;
                    __frame._3 = config;
                    __frame._5 = fieldName;
                    __frame._6 = timeout;
                    __frame.state = __state; 
                    __strand.frames[__strand.resumeIndex++] = __frame; 
                    return result; 
                }
            } 
            return result;
        }

        /**
         * The public entry point. It runs the initializer on the given strand and discards its
         * null result.
         */
        public static void $init(org.ballerinalang.jvm.scheduling.Strand __strand,org.ballerinalang.jvm.values.MapValue self) {
         $value$ListenerConfig.ListenerConfig__init_(__strand, self);
      }
}
