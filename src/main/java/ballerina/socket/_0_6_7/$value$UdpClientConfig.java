/*
 * Implements a mapping whose readTimeoutInMillis entry lives in a Java long field, while any other
 * key goes to the MapValueImpl superclass. Keyed operations test for that name first and otherwise
 * delegate, and the bulk views add the field ahead of the superclass entries, so callers see it as
 * an ordinary entry. $init runs UdpClientConfig__init_, which sets the entry's default of 300000.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * {@code UdpClientConfig} represents the runtime value of the UDP client configuration record.
 */
public class $value$UdpClientConfig<K, V> extends org.ballerinalang.jvm.values.MapValueImpl<K, V> implements MapValue<K, V> {

	/**
	 * Kept outside the superclass map; it reads 0 until something stores a value here.
	 */
	long readTimeoutInMillis;

	/**
	 * Restores its locals from a saved frame when the strand is resuming, then runs the reached
	 * state; any state outside 0 to 3 saves a frame and returns.
	 */
	public static Object UdpClientConfig__init_(Strand __strand, MapValue self) {
		// A cancelled strand fails here, before any state is read or changed.
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		long tmpLong = 0L;
		BString tmpString = null;
		Object result = null;
		int state = 0;
		if (__strand.resumeIndex > 0) {
			// The decrement matches the post-increment used when the frame was pushed, so this
			// reads the last frame pushed.
			UdpClientConfig__init_Frame frame = ((UdpClientConfig__init_Frame) __strand.frames[--__strand.resumeIndex]);
			tmpLong = frame._2;
			self = frame.$__self;
			state = frame.state;
			result = frame._1;
			tmpString = frame._4;
		}
		switch (state) {
			// A fresh call has state 0, sets the default, falls through to the shared break and
			// returns null.
			case 0:
				self.populateInitialValue(new BmpStringValue("readTimeoutInMillis"), 300000L);
				result = null;
				// falls through
			case 1:
			case 2:
			case 3:
				break;

			default:
				// any other state: store the frame on the strand so it can be resumed
				UdpClientConfig__init_Frame frame = new UdpClientConfig__init_Frame();
				frame._1 = result;
				frame.$__self = self;
				frame._2 = tmpLong;
				frame._4 = tmpString;
				frame.state = state;
				__strand.frames[__strand.resumeIndex++] = frame;
				return result;
		}

		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public V get(Object key) {
		// A key that is not a BString throws ClassCastException, and a null key fails on getValue.
		String fieldName = ((BString) key).getValue();
		switch (fieldName) {
			case "readTimeoutInMillis":
				return (V) (Long) this.readTimeoutInMillis;
				
		}
		
		return super.get(key);
	}

	@Override
	protected V putValue(K key, V value) {
		String fieldName = ((BString) key).getValue();

		switch (fieldName) {
			case "readTimeoutInMillis":
				// Captures the old value before overwriting, e.g. putting 5000 over 300000 stores
				// 5000 and returns 300000.
				Long previousField = this.readTimeoutInMillis;
				this.readTimeoutInMillis = org.ballerinalang.jvm.TypeChecker.anyToInt(value);
				return (V) previousField;
				
		}
		 return super.putValue(key, value);
	}

	@Override
	public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
		// Built fresh on each call, so adding to or removing from the returned set does not change
		// the map.
		java.util.Set<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<>();
		entrySet.add(new java.util.AbstractMap.SimpleEntry(StringUtils.fromString("readTimeoutInMillis"), this.readTimeoutInMillis));
		entrySet.addAll(super.entrySet());
		return entrySet;
	}

	@Override
	public boolean containsKey(Object key) {
		String fieldName = ((BString) key).getValue();
		switch (fieldName) {
			case "readTimeoutInMillis":
				// True for this name whatever value the field holds.
				return true;
				
		}
		
		return super.containsKey(key);
	}

	@Override
	public java.util.Collection<V> values() {
		java.util.List<V> values = new java.util.ArrayList<>();
		values.add((V) (Long) this.readTimeoutInMillis);
		values.addAll(super.values());
		return values;
	}

	@Override
	public int size() {
		// Always counts the field on top of the superclass entries: two other keys give a size of
		// 3.
		int size = super.size();
		size++;
		return size;
	}

	@Override
	public void clear() {
		// Always throws, matching remove, because the field entry cannot be taken out.
		throw new UnsupportedOperationException();
	}

	@Override
	public V remove(Object key) {
		String fieldName = ((BString) key).getValue();
		// The frozen check runs before the key test, so a frozen map fails here even for the field
		// key.
		super.validateFreezeStatus();
		
		switch (fieldName) {
			case "readTimeoutInMillis":
				throw new UnsupportedOperationException();
		}
		
		return super.remove(key);
	}

	public K[] getKeys() {
		java.util.Set<K> keySet = new java.util.LinkedHashSet<>();
		keySet.add((K) StringUtils.fromString("readTimeoutInMillis"));
		keySet.addAll(super.keySet());
		// The field key comes first, followed by the superclass keys in their iteration order.
		return keySet.toArray((K[]) new BString[keySet.size()]);
	}

	@Override
	protected void populateInitialValues(MappingInitialValueEntry[] keyValues) {
		super.populateInitialValues(keyValues);
	}

	public $value$UdpClientConfig(TypedescValue type) {
		super(type);
	}

	public $value$UdpClientConfig(BType type) {
		super(type);
	}

	/**
	 * Runs the init routine on the given strand and discards its result.
	 */
	public static void $init(Strand strand, MapValue self) {
		UdpClientConfig__init_(strand, self);
	}

}
