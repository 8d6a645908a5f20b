/*
 * Drives the socket Client's Ballerina-level functions against a real loopback ServerSocket that
 * is opened fresh for each test and closed after it. connect builds a ClientConfig pointing at
 * that server, and accept takes the matching server-side socket. Each test therefore connects
 * before accepting, then checks what one side sees of the other's reads, writes, shutdowns,
 * timeouts and callback events. Functions are invoked by name through Host's call helper, and
 * errors come back as ErrorValue results checked with assertError, except a failed init, which is
 * thrown.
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
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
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

class ClientTest {

    private ServerSocket server;

    @BeforeEach
    void listen() throws IOException {
        // Port 0 takes a free ephemeral port, backlog 5 queues the client's connection until
        // accept runs, and binding to loopback keeps the server off other interfaces.
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
    }

    @AfterEach
    void close() throws IOException {
        server.close();
    }

    /**
     * Prepends host and port to the caller's key/value pairs; for example
     * connect("readTimeoutInMillis", 200L) builds six entries: host, the loopback string, port,
     * the server port as a long, readTimeoutInMillis, 200.
     */
    private ObjectValue connect(Object... configEntries) {
        Object[] entries = new Object[configEntries.length + 4];
        // The port is cast to long because Ballerina int values are held as Java longs.
        System.arraycopy(new Object[]{"host", str("127.0.0.1"), "port", (long) server.getLocalPort()}, 0, entries, 0, 4);
        System.arraycopy(configEntries, 0, entries, 4, configEntries.length);
        return create("Client", record("ClientConfig", entries), true);
    }

    private Socket accept() throws IOException {
        Socket peer = server.accept();
        // The 5 second timeout makes a peer read fail with an exception instead of hanging when
        // the client never writes.
        peer.setSoTimeout(5000);
        return peer;
    }

    private static String readFrom(InputStream in, int length) throws IOException {
        // readNBytes waits for exactly length bytes unless the stream ends first, in which case
        // the string is shorter.
        return new String(in.readNBytes(length), StandardCharsets.UTF_8);
    }

    @Test
    void exchangesBothWaysWithTheServer() throws IOException {
        ObjectValue client = connect();
        try (Socket peer = accept()) {
            assertEquals(str("127.0.0.1"), client.get(str("remoteAddress")));
            assertEquals((long) server.getLocalPort(), client.get(str("remotePort")));
            assertEquals(str("127.0.0.1"), client.get(str("localAddress")));
            // The client's local port is the port the server-side socket sees as its remote port.
            assertEquals((long) peer.getPort(), client.get(str("localPort")));
            assertTrue((long) client.get(str("id")) > 0);

            assertEquals(5L, call(client, "write", bytes("hello"), true));
            assertEquals("hello", readFrom(peer.getInputStream(), 5));

            peer.getOutputStream().write("world".getBytes(StandardCharsets.UTF_8));
            // Reading 2 of the 5 bytes leaves the other three buffered for the next read.
            assertEquals("wo", text(call(client, "read", 2L, true)));
            // an omitted length reads what has arrived
            assertEquals("rld", text(call(client, "read", 0L, false)));

            peer.shutdownOutput();
            // After the peer shuts its output, read returns a tuple whose second member, the
            // count, is -1.
            assertEquals(-1L, ((ArrayValue) call(client, "read", 0L, false)).get(1));
        }
    }

    @Test
    void shutdownWriteAndCloseAsThePeerSeesThem() throws IOException {
        ObjectValue client = connect();
        try (Socket peer = accept()) {
            assertNull(call(client, "shutdownWrite"));
            // The peer's read of -1 is end of stream, which only shutdownWrite could have caused
            // here.
            assertEquals(-1, peer.getInputStream().read());
            // reading still works after shutting down writing
            peer.getOutputStream().write('x');
            assertEquals("x", text(call(client, "read", 0L, false)));

            assertNull(call(client, "shutdownRead"));
            assertNull(call(client, "close"));
            // Writing after close yields a GenericError result rather than a thrown exception.
            ErrorValue error = assertError(___init.$type$GenericError, call(client, "write", bytes("late"), true));
            assertTrue(error.getMessage().contains("closed"), error.getMessage());
        }
    }

    @Test
    void initThrowsWhenItCannotConnect() throws IOException {
        int port = server.getLocalPort();
        // Closing the server first leaves nothing listening on that port, so the connection is
        // refused and init throws.
        server.close();
        ErrorValue error = assertThrows(ErrorValue.class, this::connect);
        assertEquals(___init.$type$GenericError, error.getType());
        assertTrue(error.getMessage().contains("127.0.0.1:" + port), error.getMessage());
    }

    @Test
    void readTimesOutAfterReadTimeoutInMillis() throws IOException {
        ObjectValue client = connect("readTimeoutInMillis", 200L);
        try (Socket peer = accept()) {
            long start = System.nanoTime();
            assertError(___init.$type$ReadTimedOutError, call(client, "read", 0L, false));
            // Checking for 190 ms rather than the configured 200 leaves 10 ms of slack for timer
            // granularity.
            assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(190));
        }
    }

    @Test
    void callbackServiceGetsTheConnectionsEvents() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        // The service records onConnect and onClose by name, while onReadReady reads through the
        // client object passed as its first argument and queues the text.
        Host.Service service = new Host.Service()
                .record("onConnect", "onClose")
                .on("onReadReady", args -> received.add(text(call((ObjectValue) args[0], "read", 0L, false))));
        ObjectValue client = connect("callbackService", service);
        try (Socket peer = accept()) {
            assertEquals("onConnect", service.next());
            peer.getOutputStream().write("ping".getBytes(StandardCharsets.UTF_8));
            assertEquals("onReadReady", service.next());
            // poll waits up to 5 seconds for the handler's text, then yields null and fails the
            // assertion.
            assertEquals("ping", received.poll(5, TimeUnit.SECONDS));
        }
        // onClose is expected only after the try block has closed the peer socket.
        assertEquals("onClose", service.next());
        assertNull(call(client, "close"));
    }

    @Test
    void resourcesTheServiceLacksAreSkipped() throws Exception {
        // no onConnect and no onReadReady: the data is dropped and onClose still comes
        Host.Service service = new Host.Service().record("onClose");
        connect("callbackService", service);
        try (Socket peer = accept()) {
            peer.getOutputStream().write("ignored".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("onClose", service.next());
        // An empty events queue after next() shows that onClose was the only event recorded.
        assertTrue(service.events.isEmpty());
    }
}
