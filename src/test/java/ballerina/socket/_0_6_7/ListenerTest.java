/*
 * Tests the module's TCP listener through plain Java sockets and the module's own Client. Before
 * each test, a listener is bound to a free loopback port with a 300 ms read timeout, the echo
 * service is attached, and the listener is started. After each test, the listener is stopped at
 * once. The echo service queues every caller it is given and records the connect, read-ready and
 * close events, and the tests check their order, the caller's address fields, timeouts and both
 * kinds of stop.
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
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ListenerTest {

    private int port;
    private ObjectValue listener;
    /**
     * Filled by onConnect, so a test can inspect the Caller object for its connection.
     */
    private final BlockingQueue<ObjectValue> callers = new LinkedBlockingQueue<>();

    /** Writes back what each caller sends. */
    private final Host.Service echo = new Host.Service()
            .on("onConnect", args -> callers.add((ObjectValue) args[0]))
            .on("onReadReady", args -> {
                ObjectValue caller = (ObjectValue) args[0];
                // A length of 0 with its flag false reads without a length. Member 0 of the result
                // tuple is the content, which is written back with its flag set.
                ArrayValue content = (ArrayValue) ((ArrayValue) call(caller, "read", 0L, false)).get(0);
                return call(caller, "write", content, true);
            })
            .record("onClose");

    @BeforeEach
    void serve() throws IOException {
        port = Host.freePort();
        listener = create("Listener", (long) port, true, record("ListenerConfig", "interface", str("127.0.0.1"),
                "readTimeoutInMillis", 300L), true);
        // The attach name is passed as absent (null, false). Nil results mean attach and start
        // succeeded.
        assertNull(call(listener, "__attach", echo, true, null, false));
        assertNull(call(listener, "__start"));
    }

    @AfterEach
    void stop() {
        call(listener, "__immediateStop");
    }

    private String echoed(Socket socket, String text) throws IOException {
        // A 5-second read timeout turns a missing echo into a failure instead of a hang.
        socket.setSoTimeout(5000);
        socket.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
        // The text must be ASCII: length() counts characters, but the bytes read back are UTF-8.
        return new String(socket.getInputStream().readNBytes(text.length()), StandardCharsets.UTF_8);
    }

    @Test
    void servesEachConnectionAsACaller() throws Exception {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            assertEquals("hello", echoed(socket, "hello"));
            // The echo already arrived, so onConnect has run and its caller is queued.
            ObjectValue caller = callers.poll(5, TimeUnit.SECONDS);
            assertEquals(___init.$type$Caller, caller.getType());
            assertEquals(str("127.0.0.1"), caller.get(str("remoteAddress")));
            // The caller's remote port is this socket's local port, seen from the listener's side.
            assertEquals((long) socket.getLocalPort(), caller.get(str("remotePort")));
            assertEquals(str("127.0.0.1"), caller.get(str("localAddress")));
            assertEquals((long) port, caller.get(str("localPort")));
            assertTrue((long) caller.get(str("id")) > 0);
            // Events arrive in order: connect, then read-ready for the bytes sent.
            assertEquals("onConnect", echo.next());
            assertEquals("onReadReady", echo.next());
        }
        // Closing the socket at the end of the try block is what triggers onClose.
        assertEquals("onClose", echo.next());
    }

    @Test
    void servesTheModulesClient() {
        // The client connects to the listener, and the echo service sends the 4 bytes back.
        ObjectValue client = create("Client", record("ClientConfig", "host", str("127.0.0.1"), "port", (long) port), true);
        assertEquals(4L, call(client, "write", bytes("ping"), true));
        assertEquals("ping", text(call(client, "read", 0L, false)));
        assertNull(call(client, "close"));
    }

    @Test
    void callerReadTimesOutAfterTheListenersReadTimeout() throws Exception {
        BlockingQueue<Object> results = new LinkedBlockingQueue<>();
        // This socket never writes, so the read in onConnect waits the listener's 300 ms and gives
        // a ReadTimedOutError rather than data.
        call(listener, "__attach", new Host.Service().on("onConnect",
                args -> results.add(call((ObjectValue) args[0], "read", 0L, false))), true, null, false);
        try (Socket socket = new Socket("127.0.0.1", port)) {
            assertError(___init.$type$ReadTimedOutError, results.poll(5, TimeUnit.SECONDS));
        }
    }

    @Test
    void initThrowsWhenThePortIsInUse() {
        // The listener from serve already holds the port, so init throws, not returns, a
        // GenericError whose message names the port.
        ErrorValue error = assertThrows(ErrorValue.class, () -> create("Listener", (long) port, true, null, false));
        assertEquals(___init.$type$GenericError, error.getType());
        assertTrue(error.getMessage().contains(String.valueOf(port)), error.getMessage());
    }

    @Test
    void gracefulStopKeepsOpenConnectionsAndRefusesNewOnes() throws Exception {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            assertEquals("one", echoed(socket, "one"));
            assertNull(call(listener, "__gracefulStop"));
            // After a graceful stop, the open connection still echoes, but new connections are
            // refused.
            assertEquals("two", echoed(socket, "two"));
            assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", port).close());
        }
        assertNull(call(listener, "__detach", echo, true));
    }

    @Test
    void immediateStopClosesOpenConnections() throws Exception {
        try (Socket socket = new Socket("127.0.0.1", port); Socket halfClosed = new Socket("127.0.0.1", port)) {
            assertEquals("one", echoed(socket, "one"));
            // a peer that has shut down writing, and had its onClose, still waits for the end
            assertEquals("two", echoed(halfClosed, "two"));
            // Shutting down output ends this peer's stream, so the listener gives it onClose while
            // its socket stays open.
            halfClosed.shutdownOutput();
            while (!echo.next().equals("onClose")) {
                // the other events of the two connections
            }
            assertNull(call(listener, "__immediateStop"));
            // After an immediate stop, both sockets read end-of-stream, including the half-closed
            // one.
            assertEquals(-1, socket.getInputStream().read());
            assertEquals(-1, halfClosed.getInputStream().read());
            assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", port).close());
        }
    }
}
