/*
 * Tests the module's UDP client over loopback. Constructor arguments are a local address and a
 * config, each followed by a flag saying whether it was given. The tests check binding to a free
 * or a given port, datagrams sent both ways with sender addresses and length limits, the receive
 * timeout, and errors after close or when the address is taken.
 */
package ballerina.socket._0_6_7;

import static ballerina.socket._0_6_7.Host.assertError;
import static ballerina.socket._0_6_7.Host.bytes;
import static ballerina.socket._0_6_7.Host.call;
import static ballerina.socket._0_6_7.Host.create;
import static ballerina.socket._0_6_7.Host.record;
import static ballerina.socket._0_6_7.Host.str;
import static ballerina.socket._0_6_7.Host.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

class UdpClientTest {

    /**
     * Always passed with a false flag, so the client uses its default config.
     */
    private static final Object NO_CONFIG = null;

    private static MapValue<?, ?> address(long port) {
        return record("Address", "host", str("127.0.0.1"), "port", port);
    }

    @Test
    void twoClientsExchangeDatagramsBothWays() {
        // one on a free port with every argument omitted, one bound to a given address
        ObjectValue first = create("UdpClient", null, false, NO_CONFIG, false);
        // A throwaway client finds a free port and then closes, so the second client can bind to
        // that port as a given address.
        long secondPort = portOf(create("UdpClient", null, false, NO_CONFIG, false));
        ObjectValue second = create("UdpClient", address(secondPort), true,
                record("UdpClientConfig", "readTimeoutInMillis", 5000L), true);
        assertEquals(secondPort, second.get(str("localPort")));
        // The local address is compared by value with a fresh Address record.
        assertEquals(address(secondPort), second.get(str("localAddress")));

        // sendTo returns the byte count, 5 for "hello".
        assertEquals(5L, call(first, "sendTo", bytes("hello"), true, address(secondPort), true));
        // The length is passed as absent, so the whole datagram comes back. Member 2 is the
        // sender's Address.
        ArrayValue received = (ArrayValue) call(second, "receiveFrom", 0L, false);
        assertEquals("hello", text(received));
        MapValue<?, ?> sender = (MapValue<?, ?>) received.get(2);
        assertEquals(str("127.0.0.1"), sender.get(str("host")));
        assertEquals(first.get(str("localPort")), sender.get(str("port")));

        // the reply goes to the sender's address; a positive length cuts the datagram
        assertEquals(5L, call(second, "sendTo", bytes("world"), true, sender, true));
        // A given length of 3 cuts "world" to "wor", and text checks the count of 3.
        ArrayValue reply = (ArrayValue) call(first, "receiveFrom", 3L, true);
        assertEquals("wor", text(reply));
        assertEquals(secondPort, ((MapValue<?, ?>) reply.get(2)).get(str("port")));
    }

    private static long portOf(ObjectValue client) {
        // The port is read before close, so the caller can reuse it.
        long port = (long) client.get(str("localPort"));
        assertNull(call(client, "close"));
        return port;
    }

    @Test
    void receiveFromTimesOutAfterReadTimeoutInMillis() {
        ObjectValue client = create("UdpClient", null, false, record("UdpClientConfig", "readTimeoutInMillis", 200L), true);
        // Nothing sends to this client, so receiveFrom gives, not throws, a ReadTimedOutError
        // after 200 ms.
        assertError(___init.$type$ReadTimedOutError, call(client, "receiveFrom", 0L, false));
    }

    @Test
    void sendToAfterCloseGivesGenericError() {
        ObjectValue client = create("UdpClient", null, false, NO_CONFIG, false);
        assertNull(call(client, "close"));
        // After close, sendTo returns a GenericError as its result.
        assertError(___init.$type$GenericError, call(client, "sendTo", bytes("late"), true, address(9), true));
    }

    @Test
    void initThrowsWhenTheAddressIsInUse() {
        ObjectValue first = create("UdpClient", null, false, NO_CONFIG, false);
        // Unlike sendTo, init throws when the address is taken.
        ErrorValue error = assertThrows(ErrorValue.class,
                () -> create("UdpClient", address((long) first.get(str("localPort"))), true, NO_CONFIG, false));
        assertEquals(___init.$type$GenericError, error.getType());
    }
}
