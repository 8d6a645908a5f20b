/*
 * Runs the socket module from plain Java and prints what comes back. It first runs the module's
 * init and start functions on one shared Scheduler. It then attaches an EchoService to a Listener
 * on the given port, writes the text through a Client and reads until the same number of
 * characters has returned. Finally it sends the same text as a datagram from one UdpClient to
 * another. Every module method goes through call, which gives each invocation a new Strand and
 * throws any RuntimeException result, so the first error stops the run.
 */
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import ballerina.socket._0_6_7.___init;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Plays a program that uses the socket module: serves an echo service on a Listener, talks to it
 * with a Client, and sends a datagram from one UdpClient to another.
 */
public final class EchoExample {

    /**
     * The one scheduler runs the module functions and is handed to every object value and every
     * Strand created below.
     */
    private static final Scheduler SCHEDULER = new Scheduler(false);

    public static void main(String[] args) {
        // Exactly two arguments are accepted; any other count prints the usage line and exits with
        // status 2 before any module code runs.
        if (args.length != 2) {
            System.err.println("usage: EchoExample <port> <text>");
            System.exit(2);
        }
        // A port that is not a number makes parseLong throw NumberFormatException here, before the
        // scheduler is used.
        long port = Long.parseLong(args[0]);
        String text = args[1];

        // initialise and start the modules, as the module's main does
        run(___init::$lambda$$moduleInit$);
        run(___init::$lambda$$moduleStart$);
        ValueCreator socket = ValueCreator.getValueCreator("ballerina", "socket", "0.6.7");

        // Constructor arguments go as value/flag pairs: the port is marked supplied, and the
        // second value is passed as null with flag false, so it counts as omitted.
        ObjectValue listener = socket.createObjectValue("Listener", SCHEDULER, null, null,
                new Object[]{port, true, null, false});
        // The service is attached with its flag true, and the second argument is null and marked
        // omitted; __start is called only after the attach.
        call(listener, "__attach", new EchoService(), true, null, false);
        call(listener, "__start");

        // The ClientConfig record starts empty, and host and port are put in before the Client is
        // built, because Client.init hands this record straight to initClientEndpoint.
        MapValue<BString, Object> config = record(socket, "ClientConfig");
        config.put(StringUtils.fromString("host"), StringUtils.fromString("127.0.0.1"));
        config.put(StringUtils.fromString("port"), port);
        ObjectValue client = socket.createObjectValue("Client", SCHEDULER, null, null, new Object[]{config, true});
        // write returns a byte count or an error; call throws only a RuntimeException result, so
        // the count itself is dropped.
        call(client, "write", new ArrayValue(text.getBytes(StandardCharsets.UTF_8)), true);
        StringBuilder echoed = new StringBuilder();
        // The echo may arrive in several pieces, so the reads repeat until at least as many
        // characters have come back. read(0L, false) marks the length as omitted, which
        // Client.read turns into -1, no limit.
        while (echoed.length() < text.length()) {
            echoed.append(content(call(client, "read", 0L, false)));
        }
        System.out.println("TCP echo: " + echoed);
        call(client, "close");

        // Both UdpClients are built with localAddress and config omitted, so UdpClient.init
        // replaces the nil config with a default UdpClientConfig.
        ObjectValue receiver = socket.createObjectValue("UdpClient", SCHEDULER, null, null,
                new Object[]{null, false, null, false});
        ObjectValue sender = socket.createObjectValue("UdpClient", SCHEDULER, null, null,
                new Object[]{null, false, null, false});
        MapValue<BString, Object> address = record(socket, "Address");
        address.put(StringUtils.fromString("host"), StringUtils.fromString("127.0.0.1"));
        // The receiver's localPort field, read back after construction, is the port the sender
        // aims at.
        address.put(StringUtils.fromString("port"), receiver.get(StringUtils.fromString("localPort")));
        call(sender, "sendTo", new ArrayValue(text.getBytes(StandardCharsets.UTF_8)), true, address, true);
        // As with read, receiveFrom(0L, false) asks for no length limit. The result is [bytes,
        // count, Address], so element 2 names the sender.
        ArrayValue datagram = (ArrayValue) call(receiver, "receiveFrom", 0L, false);
        MapValue<?, ?> from = (MapValue<?, ?>) datagram.get(2);
        System.out.println("UDP from " + from.get(StringUtils.fromString("host")) + ":"
                + from.get(StringUtils.fromString("port")) + ": " + content(datagram));
        call(sender, "close");
        call(receiver, "close");

        call(listener, "__gracefulStop");
        // exit(0) ends the JVM straight after the stop request, whatever strands the scheduler
        // still holds.
        System.exit(0);
    }

    /**
     * Wraps a module-level function in an FPValue and schedules it with a one-element argument
     * array. Its strand gets a 100-slot frame stack for methods that yield. A panic recorded on
     * the returned future is rethrown as IllegalStateException.
     */
    private static void run(Function<Object[], Object> moduleFunction) {
        FutureValue future = SCHEDULER.scheduleFunction(new Object[1], new FPValue(moduleFunction, null, null, false),
                null, BTypes.typeAny, "example", null);
        future.strand.frames = new Object[100];
        SCHEDULER.start();
        if (future.panic != null) {
            throw new IllegalStateException(future.panic);
        }
    }

    /** Calls a method on a strand of its own; an error it returns ends the example. */
    static Object call(ObjectValue object, String method, Object... args) {
        // Each call gets a new Strand, so a frame that one method pushes is never popped by
        // another method's call. The 100-slot frames array bounds how many frames can be pushed.
        Strand strand = new Strand("example", null, SCHEDULER, null, null);
        strand.frames = new Object[100];
        Object result = object.call(strand, method, args);
        // Module methods return errors as values rather than throwing them; any RuntimeException
        // result is thrown from here, and any other value, including null, is returned.
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static MapValue<BString, Object> record(ValueCreator creator, String name) {
        // The raw cast lets the record be filled with BString keys and Object values.
        return (MapValue) creator.createRecordValue(name);
    }

    /** The text in a read or receiveFrom result. */
    static String content(Object result) {
        // Element 0 of both read and receiveFrom results is the byte array, which is decoded as
        // UTF-8.
        return new String(((ArrayValue) ((ArrayValue) result).get(0)).getBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Writes back to each Caller what it sends.
     */
    static final class EchoService extends AbstractObjectValue {

        /**
         * The object type names onConnect and onReadReady as its attached functions. The call
         * method below tells them apart by name.
         */
        EchoService() {
            super(new BObjectType("EchoService", null, 0));
            getType().setAttachedFunctions(new AttachedFunction[]{
                    new AttachedFunction("onConnect", getType(), null, 0),
                    new AttachedFunction("onReadReady", getType(), null, 0)});
        }

        @Override
        public Object call(Strand strand, String name, Object[] args) {
            // Both callbacks get the Caller, a Client object value, as their first argument.
            ObjectValue caller = (ObjectValue) args[0];
            if (name.equals("onConnect")) {
                System.out.println("listener: caller " + caller.get(StringUtils.fromString("id")) + " connected from "
                        + caller.get(StringUtils.fromString("remoteAddress")) + ":"
                        + caller.get(StringUtils.fromString("remotePort")));
                return null;
            }
            // Any name other than onConnect is handled as read-ready. It reads with no length
            // limit and writes back element 0, the bytes, so each echo is exactly what this one
            // read returned. The write result, a count or an error, goes back to whoever called
            // the service.
            ArrayValue received = (ArrayValue) EchoExample.call(caller, "read", 0L, false);
            return EchoExample.call(caller, "write", received.get(0), true);
        }

        @Override
        public Object get(BString fieldName) {
            // The service has no fields: get returns null for every name and set ignores its
            // value.
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }
}
