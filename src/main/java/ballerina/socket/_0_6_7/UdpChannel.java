/*
 * Wraps a UdpClient's DatagramSocket, which init binds and stores in the client's native data
 * under the key TcpChannel uses; sendTo, receiveFrom and close fetch it back through of. The class
 * holds no state of its own, and each failure is returned as a GenericError or ReadTimedOutError
 * value rather than thrown.
 */
package ballerina.socket._0_6_7;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The Java behind udp_client's extern functions: a UdpClient's datagram socket, kept in its
 * native data.
 */
final class UdpChannel {

    /** The largest payload of a UDP datagram. */
    private static final int MAX_DATAGRAM_SIZE = 65507;

    private static DatagramSocket of(ObjectValue client) {
        return (DatagramSocket) client.getNativeData(TcpChannel.NATIVE_DATA);
    }

    /**
     * Binds to localAddress (its host, or every interface when it has none, and its port), or to
     * a free port when it is nil; sets the client's localPort and a new id.
     */
    static Object init(ObjectValue client, Object localAddress, MapValue<BString, Object> config) {
        DatagramSocket socket = null;
        try {
            // A nil localAddress binds port 0, so the system picks a free port, which localPort
            // then reports; an Address without host binds every interface.
            socket = new DatagramSocket(localAddress == null ? new InetSocketAddress(0)
                    : socketAddress((MapValue<BString, Object>) localAddress, null));
            // The timeout bounds each receive; a negative value throws IllegalArgumentException
            // and is reported as a bind failure.
            socket.setSoTimeout((int) (long) (Long) config.get(StringUtils.fromString("readTimeoutInMillis")));
        } catch (IOException | IllegalArgumentException e) {
            // The socket exists only if binding succeeded, so here it is closed because setting
            // the timeout failed.
            if (socket != null) {
                socket.close();
            }
            return TcpChannel.error(___init.$type$GenericError, "Unable to bind: " + e.getMessage());
        }
        client.set(StringUtils.fromString("localPort"), (long) socket.getLocalPort());
        client.set(StringUtils.fromString("id"), TcpChannel.nextId());
        client.addNativeData(TcpChannel.NATIVE_DATA, socket);
        return null;
    }

    /**
     * The host and port of an Address record; a missing host is taken as defaultHost.
     */
    private static InetSocketAddress socketAddress(MapValue<BString, Object> address, String defaultHost)
            throws IOException {
        BString host = (BString) address.get(StringUtils.fromString("host"));
        // A port outside 0 to 65535 makes InetSocketAddress throw IllegalArgumentException, and an
        // unknown host makes getByName throw UnknownHostException; init and sendTo catch both.
        int port = (int) (long) (Long) address.get(StringUtils.fromString("port"));
        if (host == null) {
            return defaultHost == null ? new InetSocketAddress(port) : new InetSocketAddress(InetAddress.getByName(defaultHost), port);
        }
        return new InetSocketAddress(InetAddress.getByName(host.getValue()), port);
    }

    /**
     * The number of bytes sent to address, or a GenericError.
     */
    static Object sendTo(ObjectValue client, ArrayValue content, MapValue<BString, Object> address) {
        byte[] bytes = content.getBytes();
        try {
            // An Address without host is sent to localhost.
            of(client).send(new DatagramPacket(bytes, bytes.length, socketAddress(address, "localhost")));
            return (long) bytes.length;
        } catch (IOException | IllegalArgumentException e) {
            return TcpChannel.error(___init.$type$GenericError, "Unable to send: " + e.getMessage());
        }
    }

    /**
     * [bytes, count, sender] of the next datagram, at most length bytes of it when length is
     * positive; a ReadTimedOutError when none came within the read timeout.
     */
    static Object receiveFrom(ObjectValue client, long length) {
        // A positive length caps the buffer: with length 100, a 300-byte datagram keeps its first
        // 100 bytes, the rest is discarded, and the count is 100.
        byte[] buffer = new byte[length > 0 ? (int) length : MAX_DATAGRAM_SIZE];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        try {
            of(client).receive(packet);
        } catch (SocketTimeoutException e) {
            return TcpChannel.error(___init.$type$ReadTimedOutError, "Read timed out");
        } catch (IOException e) {
            return TcpChannel.error(___init.$type$GenericError, "Unable to receive: " + e.getMessage());
        }
        // The sender is built as an Address record from the datagram's source address and port.
        MapValue<BString, Object> sender = (MapValue) new ___init().createRecordValue("Address");
        sender.put(StringUtils.fromString("host"), StringUtils.fromString(packet.getAddress().getHostAddress()));
        sender.put(StringUtils.fromString("port"), (long) packet.getPort());
        return new ArrayValue(new Object[]{new ArrayValue(Arrays.copyOf(buffer, packet.getLength())),
                (long) packet.getLength(), sender});
    }

    static Object close(ObjectValue client) {
        // DatagramSocket.close throws no checked exception, so this always returns nil.
        of(client).close();
        return null;
    }
}
