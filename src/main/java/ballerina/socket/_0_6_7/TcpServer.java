/*
 * Runs a Listener's accept loop: init binds a ServerSocket and stores the server in the listener's
 * native data, register sets the service, start runs accept on a daemon thread, and stop closes
 * the server socket and waits for that thread. Each accepted socket becomes a TcpChannel attached
 * to a new Caller and served with the service held at that moment. Open channels are tracked in a
 * weak, synchronized set so that a forced stop can close them while serve threads remove closed
 * ones.
 */
package ballerina.socket._0_6_7;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The Java behind listener_endpoint's extern functions: a Listener's server socket, kept in its
 * native data. Each accepted connection becomes a Caller that is handed to the attached service.
 */
final class TcpServer {

    private final ServerSocket serverSocket;
    private final long readTimeoutInMillis;
    /** Connections not closed on this side, until nothing refers to them any more. */
    private final Set<TcpChannel> channels = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    /**
     * Volatile because register writes it on one thread and the acceptor thread reads it; a
     * service registered later reaches only connections accepted afterwards.
     */
    private volatile ObjectValue service;
    private volatile Thread acceptor;

    private TcpServer(ServerSocket serverSocket, long readTimeoutInMillis) {
        this.serverSocket = serverSocket;
        this.readTimeoutInMillis = readTimeoutInMillis;
    }

    private static TcpServer of(ObjectValue listener) {
        return (TcpServer) listener.getNativeData(TcpChannel.NATIVE_DATA);
    }

    /**
     * Binds a server socket to config.interface, or to every interface when it is nil, and port.
     */
    static Object init(ObjectValue listener, long port, MapValue<BString, Object> config) {
        BString networkInterface = (BString) config.get(StringUtils.fromString("interface"));
        ServerSocket serverSocket = null;
        try {
            serverSocket = new ServerSocket();
            // A nil interface binds the wildcard address; a port outside 0 to 65535 throws
            // IllegalArgumentException, so port -1 returns "Unable to listen on port -1: " and the
            // message.
            serverSocket.bind(networkInterface == null ? new InetSocketAddress((int) port)
                    : new InetSocketAddress(networkInterface.getValue(), (int) port));
        } catch (IOException | IllegalArgumentException e) {
            if (serverSocket != null) {
                TcpChannel.closeQuietly(serverSocket);
            }
            return TcpChannel.error(___init.$type$GenericError, "Unable to listen on port " + port + ": " + e.getMessage());
        }
        long readTimeoutInMillis = (Long) config.get(StringUtils.fromString("readTimeoutInMillis"));
        listener.addNativeData(TcpChannel.NATIVE_DATA, new TcpServer(serverSocket, readTimeoutInMillis));
        return null;
    }

    static Object register(ObjectValue listener, ObjectValue service) {
        of(listener).service = service;
        return null;
    }

    /**
     * Begins accepting connections on a thread of its own.
     */
    static Object start(ObjectValue listener) {
        TcpServer server = of(listener);
        server.acceptor = new Thread(server::accept, "socket-listener-" + server.serverSocket.getLocalPort());
        server.acceptor.setDaemon(true);
        server.acceptor.start();
        return null;
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                // A failed accept is skipped; after stop closes the server socket, accept throws
                // and the loop condition then ends the thread.
                continue;
            }
            try {
                TcpChannel channel = new TcpChannel(socket, readTimeoutInMillis);
                ObjectValue caller = new $value$Client((BObjectType) ___init.$type$Caller);
                channel.attachTo(caller);
                // Tracked so that a forced stop can close it.
                channels.add(channel);
                // A connection whose peer has ended stays open until it is closed on this side.
                channel.serve(caller, service, () -> {
                    if (channel.socket.isClosed()) {
                        channels.remove(channel);
                    }
                });
            } catch (IOException e) {
                // The channel could not be built after accept, so the socket is closed and the
                // loop goes on.
                TcpChannel.closeQuietly(socket);
            }
        }
    }

    /**
     * Stops accepting. With force, the open connections are closed too; without it they go on
     * until they close.
     */
    static Object stop(ObjectValue listener, boolean force) {
        TcpServer server = of(listener);
        try {
            server.serverSocket.close();
            // The socket goes on listening until the blocked accept returns.
            if (server.acceptor != null) {
                // Joining means any connection accepted just before the close is already in
                // channels when the forced close below runs.
                server.acceptor.join();
            }
        } catch (IOException e) {
            return TcpChannel.error(___init.$type$GenericError, "Unable to stop listening: " + e.getMessage());
        } catch (InterruptedException e) {
            // The interrupt flag is restored and stop carries on to the forced close.
            Thread.currentThread().interrupt();
        }
        if (force) {
            // toArray takes a snapshot under the set's lock, so serve threads removing channels
            // meanwhile do not disturb the loop; each closed socket ends its serve thread quietly.
            for (TcpChannel channel : server.channels.toArray(new TcpChannel[0])) {
                TcpChannel.closeQuietly(channel.socket);
            }
        }
        return null;
    }
}
