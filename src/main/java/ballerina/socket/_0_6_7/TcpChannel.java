/*
 * Wraps one connected TCP socket for the socket module's Client and Caller objects, storing itself
 * in the object's native data so that the static write, read, close and shutdown functions can
 * fetch it back through of. Failures come back as error values of the module's GenericError or
 * ReadTimedOutError types rather than as exceptions. When a service is given, serve runs a daemon
 * thread that peeks for data with awaitData and calls the service's resources through dispatch,
 * each on a fresh scheduler that finishes before the loop goes on. Ids come from one counter that
 * UdpChannel also draws on.
 */
package ballerina.socket._0_6_7;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The Java behind client_socket's extern functions: the connected socket of a Client, or of a
 * Caller that a Listener accepted, kept in the object's native data. A connection with a service
 * has a thread of its own that hands the service its events.
 */
final class TcpChannel {

    static final String NATIVE_DATA = "socket";
    private static final int READ_BUFFER_SIZE = 65536;
    private static final AtomicLong IDS = new AtomicLong();
    private static final StrandMetadata RESOURCE_METADATA =
            new StrandMetadata("ballerina", "socket", "0.6.7", null, "resource");

    final Socket socket;
    private final BufferedInputStream in;
    private final OutputStream out;

    /**
     * The timeout bounds every blocking read on in, including the peek in awaitData; 0 waits
     * forever, and a negative value makes setSoTimeout throw IllegalArgumentException, which
     * initEndpoint reports as a GenericError.
     */
    TcpChannel(Socket socket, long readTimeoutInMillis) throws IOException {
        this.socket = socket;
        socket.setSoTimeout((int) readTimeoutInMillis);
        // Buffered so that awaitData can mark and reset; serve and read share this one stream, so
        // bytes peeked by awaitData stay there for read.
        this.in = new BufferedInputStream(socket.getInputStream());
        this.out = socket.getOutputStream();
    }

    /**
     * Connects to config.host:config.port, and hands the config's callbackService, if any, the
     * connection's events.
     */
    static Object initEndpoint(ObjectValue client, MapValue<BString, Object> config) {
        if (config == null) {
            return error(___init.$type$GenericError, "A client needs a ClientConfig with host and port");
        }
        String host = ((BString) config.get(StringUtils.fromString("host"))).getValue();
        long port = (Long) config.get(StringUtils.fromString("port"));
        Socket socket = new Socket();
        TcpChannel channel;
        try {
            // Connects with no connect timeout. A port outside 0 to 65535 makes InetSocketAddress
            // throw IllegalArgumentException, so port 70000 gives a GenericError reading "Unable
            // to connect to host:70000: " and the exception's message.
            socket.connect(new InetSocketAddress(host, (int) port));
            channel = new TcpChannel(socket, (Long) config.get(StringUtils.fromString("readTimeoutInMillis")));
        } catch (IOException | IllegalArgumentException e) {
            closeQuietly(socket);
            return error(___init.$type$GenericError, "Unable to connect to " + host + ":" + port + ": " + e.getMessage());
        }
        // Attached before serve starts so that resources running on the serve thread can already
        // reach the channel through the client.
        channel.attachTo(client);
        ObjectValue service = (ObjectValue) config.get(StringUtils.fromString("callbackService"));
        if (service != null) {
            channel.serve(client, service, () -> { });
        }
        return null;
    }

    /**
     * Sets the addresses, ports and a new id of client from the socket, and keeps this channel in
     * it for the other extern functions.
     */
    void attachTo(ObjectValue client) {
        client.set(StringUtils.fromString("remoteAddress"), StringUtils.fromString(socket.getInetAddress().getHostAddress()));
        client.set(StringUtils.fromString("remotePort"), (long) socket.getPort());
        client.set(StringUtils.fromString("localAddress"), StringUtils.fromString(socket.getLocalAddress().getHostAddress()));
        client.set(StringUtils.fromString("localPort"), (long) socket.getLocalPort());
        client.set(StringUtils.fromString("id"), nextId());
        client.addNativeData(NATIVE_DATA, this);
    }

    private static TcpChannel of(ObjectValue client) {
        return (TcpChannel) client.getNativeData(NATIVE_DATA);
    }

    /**
     * The number of bytes written, or a GenericError.
     */
    static Object write(ObjectValue client, ArrayValue content) {
        // The whole array is sent: OutputStream.write either writes every byte or throws, so on
        // success the count is bytes.length, e.g. 5 for a 5-byte array.
        byte[] bytes = content.getBytes();
        OutputStream out = of(client).out;
        try {
            out.write(bytes);
            out.flush();
            return (long) bytes.length;
        } catch (IOException e) {
            return error(___init.$type$GenericError, "Unable to write: " + e.getMessage());
        }
    }

    /**
     * [bytes, count] of what has arrived, at most length bytes when length is positive; [[], -1]
     * at the end of the stream; a ReadTimedOutError when nothing came within the read timeout.
     */
    static Object read(ObjectValue client, long length) {
        // A positive length caps the read: length 10 allocates 10 bytes, while 0 or -5 allocates
        // 65536.
        byte[] buffer = new byte[length > 0 ? (int) length : READ_BUFFER_SIZE];
        int count;
        try {
            // Blocks until at least one byte is buffered, the stream ends or the read timeout
            // passes, and can return fewer bytes than length.
            count = of(client).in.read(buffer, 0, buffer.length);
        } catch (SocketTimeoutException e) {
            return error(___init.$type$ReadTimedOutError, "Read timed out");
        } catch (IOException e) {
            return error(___init.$type$GenericError, "Unable to read: " + e.getMessage());
        }
        // At end of stream count is -1, so Math.max gives an empty array with count -1; if 3 bytes
        // arrive for length 10, the result is those 3 bytes and 3.
        return new ArrayValue(new Object[]{new ArrayValue(Arrays.copyOf(buffer, Math.max(count, 0))), (long) count});
    }

    static Object close(ObjectValue client) {
        // Closing also makes a serve thread's blocked read throw, and since the socket is then
        // closed, serve ends without calling onError.
        return onSocket(client, "Unable to close: ", Socket::close);
    }

    static Object shutdownRead(ObjectValue client) {
        return onSocket(client, "Unable to shut down reading: ", Socket::shutdownInput);
    }

    static Object shutdownWrite(ObjectValue client) {
        return onSocket(client, "Unable to shut down writing: ", Socket::shutdownOutput);
    }

    private interface SocketAction {
        void run(Socket socket) throws IOException;
    }

    /**
     * Runs action on the client's socket: nil, or a GenericError whose message begins with failure.
     */
    private static Object onSocket(ObjectValue client, String failure, SocketAction action) {
        try {
            action.run(of(client).socket);
            return null;
        } catch (IOException e) {
            return error(___init.$type$GenericError, failure + e.getMessage());
        }
    }

    static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing is left to release
        }
    }

    /**
     * On a thread of its own: onConnect, then onReadReady each time data waits to be read, then
     * onClose at the end of the stream, or onError when the connection fails. A connection
     * closed on this side ends quietly. onEnd runs last.
     */
    void serve(ObjectValue owner, ObjectValue service, Runnable onEnd) {
        Thread thread = new Thread(() -> {
            try {
                // dispatch waits for each resource, so onConnect finishes before the first
                // onReadReady and calls on one connection never overlap.
                dispatch(service, "onConnect", owner, true);
                // Without onReadReady nobody reads the data, so it is dropped to reach the end.
                boolean readable = hasResource(service, "onReadReady");
                // onReadReady has to consume the waiting data; if it reads nothing, awaitData
                // returns true again at once and onReadReady is called again.
                while (awaitData()) {
                    if (readable) {
                        dispatch(service, "onReadReady", owner, true);
                    } else {
                        // Skips at least one byte even when available() reports 0, so each pass
                        // moves toward the end of the stream.
                        in.skip(Math.max(in.available(), 1));
                    }
                }
                dispatch(service, "onClose", owner, true);
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    dispatch(service, "onError", owner, true, error(___init.$type$GenericError, e.getMessage()), true);
                }
            } finally {
                // Runs however the thread ends, even when a RuntimeException escapes, so TcpServer
                // can always decide whether to drop the channel.
                onEnd.run();
            }
        }, "socket-" + socket.getLocalPort() + "-" + socket.getPort());
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Waits until data can be read, true, or the stream has ended, false, leaving the data
     * unread.
     */
    private boolean awaitData() throws IOException {
        while (true) {
            try {
                // mark(1) lets the one byte read next be pushed back by reset, so the data stays
                // for onReadReady or read.
                in.mark(1);
                int next = in.read();
                in.reset();
                return next != -1;
            } catch (SocketTimeoutException e) {
                // the read timeout is for read calls; here the wait goes on
            }
        }
    }

    /**
     * A linear scan of the service type's attached functions by name. A null service has none, so
     * a connection served with no service skips every event and drops its incoming data.
     */
    static boolean hasResource(ObjectValue service, String resource) {
        if (service == null) {
            return false;
        }
        for (AttachedFunction function : service.getType().getAttachedFunctions()) {
            if (function.funcName.equals(resource)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls a resource of service, when it has one, on a strand of its own and waits for it. Its
     * arguments are passed as the generated code passes them, each followed by true.
     */
    static void dispatch(ObjectValue service, String resource, Object... args) {
        if (!hasResource(service, resource)) {
            return;
        }
        // A new scheduler for each call; start returns once the scheduled strand has run, which is
        // what makes dispatch wait.
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue(params -> service.call((Strand) params[0], resource, args), null, null, false),
                null, BTypes.typeNull, resource, RESOURCE_METADATA);
        future.strand.frames = new Object[100];
        scheduler.start();
        // A panic in the resource is recorded on the future and handed to handleRuntimeErrors on
        // this thread after start returns.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
        }
    }

    static ErrorValue error(BType type, String message) {
        return new ErrorValue(type, StringUtils.fromString(message));
    }

    static long nextId() {
        return IDS.incrementAndGet();
    }
}
