/*
 * Instantiates the module's record value classes directly through their type descriptors, passing
 * initial entries. Each test checks which fields start present, the default values, the key order,
 * and how optional fields, required fields and extra keys behave under put, remove and clear.
 */
package ballerina.socket._0_6_7;

import static ballerina.socket._0_6_7.Host.str;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.MappingInitialValueEntry.KeyValueEntry;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.Test;

class RecordTest {

    /**
     * A bare strand with no scheduler is enough for instantiate here.
     */
    private static final Strand STRAND = new Strand("test", null, null, null, null);

    private static List<String> keys(MapValue<BString, Object> record) {
        // Keys are returned in the record's own iteration order, which the tests compare against
        // the declared field order.
        return record.entrySet().stream().map(entry -> entry.getKey().getValue()).collect(Collectors.toList());
    }

    @Test
    @SuppressWarnings("unchecked")
    void clientConfigAppliesDefaultsThenEntriesAndKeepsItsFields() {
        Host.Service service = new Host.Service();
        // No closure maps are given. The entries are applied after the defaults, so
        // readTimeoutInMillis ends as 7 instead of 300000.
        $value$ClientConfig<BString, Object> config = ($value$ClientConfig<BString, Object>)
                new $typedesc$ClientConfig(___init.$type$ClientConfig, new MapValue[0]).instantiate(STRAND,
                        new MappingInitialValueEntry[]{new KeyValueEntry(str("host"), str("example")),
                                new KeyValueEntry(str("port"), 80L), new KeyValueEntry(str("readTimeoutInMillis"), 7L)});
        assertEquals(str("example"), config.get(str("host")));
        assertEquals(80L, config.get(str("port")));
        assertEquals(7L, config.get(str("readTimeoutInMillis")));

        // the optional callbackService is absent until put, and an extra key goes to the map
        assertEquals(3, config.size());
        assertFalse(config.containsKey(str("callbackService")));
        config.put(str("callbackService"), service);
        config.put(str("extra"), 1L);
        assertEquals(5, config.size());
        // Declared fields come first in type order, then extra keys in insertion order.
        assertEquals(List.of("host", "port", "readTimeoutInMillis", "callbackService", "extra"), keys(config));
        assertArrayEquals(new BString[]{str("host"), str("port"), str("readTimeoutInMillis"), str("callbackService"),
                str("extra")}, config.getKeys());

        // Optional fields and extra keys can be removed. Required fields and clear throw
        // UnsupportedOperationException.
        assertEquals(service, config.remove(str("callbackService")));
        assertNull(config.get(str("callbackService")));
        assertEquals(1L, config.remove(str("extra")));
        assertEquals(List.of("host", "port", "readTimeoutInMillis"), keys(config));
        assertThrows(UnsupportedOperationException.class, () -> config.remove(str("port")));
        assertThrows(UnsupportedOperationException.class, config::clear);
    }

    @Test
    @SuppressWarnings("unchecked")
    void addressHostIsOptionalAndPortRequired() {
        $value$Address<BString, Object> address = ($value$Address<BString, Object>)
                new $typedesc$Address(___init.$type$Address, new MapValue[0]).instantiate(STRAND,
                        new MappingInitialValueEntry[]{new KeyValueEntry(str("port"), 53L)});
        assertEquals(List.of("port"), keys(address));
        address.put(str("host"), str("localhost"));
        assertTrue(address.containsKey(str("host")));
        // Host is put after port but listed before it, because keys follow the declared order, not
        // the order of insertion.
        assertEquals(List.of("host", "port"), keys(address));
        assertEquals(str("localhost"), address.remove(str("host")));
        assertEquals(1, address.size());
        assertThrows(UnsupportedOperationException.class, () -> address.remove(str("port")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void listenerAndUdpConfigsKeepTheirRequiredFields() {
        $value$ListenerConfig<BString, Object> listenerConfig = ($value$ListenerConfig<BString, Object>)
                new $typedesc$ListenerConfig(___init.$type$ListenerConfig, new MapValue[0]).instantiate(STRAND,
                        new MappingInitialValueEntry[]{new KeyValueEntry(str("interface"), str("::1"))});
        // The given interface replaces the nil default, and the timeout keeps its default.
        assertEquals(str("::1"), listenerConfig.get(str("interface")));
        assertEquals(300000L, listenerConfig.get(str("readTimeoutInMillis")));
        assertEquals(2, listenerConfig.size());
        assertArrayEquals(new BString[]{str("interface"), str("readTimeoutInMillis")}, listenerConfig.getKeys());
        assertThrows(UnsupportedOperationException.class, () -> listenerConfig.remove(str("interface")));
        assertThrows(UnsupportedOperationException.class, listenerConfig::clear);

        $value$UdpClientConfig<BString, Object> udpConfig = ($value$UdpClientConfig<BString, Object>)
                new $typedesc$UdpClientConfig(___init.$type$UdpClientConfig, new MapValue[0]).instantiate(STRAND,
                        new MappingInitialValueEntry[0]);
        // An Integer put into the field reads back as a Long: 10 becomes 10L.
        udpConfig.put(str("readTimeoutInMillis"), 10);
        assertEquals(10L, udpConfig.get(str("readTimeoutInMillis")));
        assertEquals(List.of("readTimeoutInMillis"), keys(udpConfig));
        assertThrows(UnsupportedOperationException.class, () -> udpConfig.remove(str("readTimeoutInMillis")));
    }
}
