/*
 * Boots the socket module once in a static initialiser, running its init function and then its
 * start function, each on a fresh scheduler, and keeps the value creator for the tests. The tests
 * build Ballerina values with create, record, str and bytes, invoke object methods with call on a
 * new strand, and unpack results with text and assertError. Service is a service object built by
 * hand. Each resource call runs a registered handler and then queues the resource name, so a test
 * can wait on the order of events.
 */
package ballerina.socket._0_6_7;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Plays the program that uses the module: initialises and starts the modules once, as ___init.main
 * does, then creates values through the value creator the module registered.
 */
final class Host {

    /**
     * Read only after both module functions have run. It is shared by every test class, because
     * the static initialiser runs once per JVM.
     */
    static final ValueCreator CREATOR;

    static {
        // Init must come before start. Both must end with nil, or run fails its assertions and
        // Host cannot be initialised.
        run(___init::$lambda$$moduleInit$);
        run(___init::$lambda$$moduleStart$);
        CREATOR = ValueCreator.getValueCreator("ballerina", "socket", "0.6.7");
    }

    private Host() {
    }

    /** Runs a module function on a strand of a new scheduler, as main does; it must end with nil. */
    static void run(Function<Object[], Object> function) {
        Scheduler scheduler = new Scheduler(false);
        // The function gets a one-element argument array, which normally holds the strand. The
        // result type is any, so run accepts any return value before asserting it is nil.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(function, null, null, false),
                null, BTypes.typeAny, "test", ___init.$strand_metadata$main$);
        // The strand gets a frame array before the scheduler starts it, like the strands made in
        // call.
        future.strand.frames = new Object[100];
        scheduler.start();
        // These checks run after start returns, so they depend on start having driven the function
        // to its end.
        assertNull(future.panic);
        assertNull(future.result);
    }

    /**
     * Constructor arguments come in value-flag pairs, and each flag marks whether its argument was
     * given, as in create("Listener", port, true, config, true). Every object gets its own new
     * scheduler.
     */
    static ObjectValue create(String name, Object... args) {
        return CREATOR.createObjectValue(name, new Scheduler(false), null, null, args);
    }

    static Object call(ObjectValue object, String method, Object... args) {
        // The method runs on the calling thread, on a strand with its own scheduler and 100 frame
        // slots.
        Strand strand = new Strand("test", null, new Scheduler(false), null, null);
        strand.frames = new Object[100];
        return object.call(strand, method, args);
    }

    @SuppressWarnings("unchecked")
    static MapValue<BString, Object> record(String name, Object... keysAndValues) {
        // The record starts with its type's defaults, and the pairs then overwrite or add fields.
        // For example, record("Address", "port", 53L) gives an Address whose port is 53. The
        // argument count must be even, or the i + 1 read throws, and every key must be a String.
        MapValue<BString, Object> record = (MapValue) CREATOR.createRecordValue(name);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            record.put(str((String) keysAndValues[i]), keysAndValues[i + 1]);
        }
        return record;
    }

    static BString str(String value) {
        return StringUtils.fromString(value);
    }

    static ArrayValue bytes(String text) {
        return new ArrayValue(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The text of a read or receiveFrom result, after checking its count. */
    static String text(Object result) {
        // A read result is a tuple of the content and its byte count; receiveFrom adds the sender
        // as a third member. Sending "ping" gives [bytes, 4L], and the count must match the array
        // length.
        ArrayValue tuple = assertInstanceOf(ArrayValue.class, result);
        byte[] content = ((ArrayValue) tuple.get(0)).getBytes();
        assertEquals((long) content.length, tuple.get(1));
        return new String(content, StandardCharsets.UTF_8);
    }

    static ErrorValue assertError(BType type, Object result) {
        ErrorValue error = assertInstanceOf(ErrorValue.class, result);
        // Errors are matched by their type only, and the message is left for the caller to check.
        assertEquals(type, error.getType());
        return error;
    }

    static int freePort() throws IOException {
        // Port 0 lets the OS pick a free port. The socket is closed on return, so the port is free
        // again, but nothing reserves it for the test.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * A service whose resources record their name, then run their handler with the arguments.
     */
    static final class Service extends AbstractObjectValue {

        /**
         * A blocking queue lets a test thread wait for names added by whichever thread calls the
         * resources.
         */
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();
        /**
         * Insertion order sets the order of the attached functions. Registering a name again
         * replaces its handler and keeps its place.
         */
        private final Map<String, Function<Object[], Object>> handlers = new LinkedHashMap<>();

        Service() {
            // Each Service has its own object type, so changing its attached functions affects no
            // other service.
            super(new BObjectType("TestService", null, 0));
        }

        Service on(String resource, Function<Object[], Object> handler) {
            handlers.put(resource, handler);
            // The attached-function list is rebuilt on every registration, so the type always
            // lists each resource exactly once.
            getType().setAttachedFunctions(handlers.keySet().stream()
                    .map(name -> new AttachedFunction(name, getType(), null, 0)).toArray(AttachedFunction[]::new));
            return this;
        }

        Service record(String... resources) {
            for (String resource : resources) {
                on(resource, args -> null);
            }
            return this;
        }

        @Override
        public Object call(Strand strand, String name, Object[] args) {
            // The handler runs before the name is queued, so when a test sees an event, that
            // handler's effects are complete. A name that was never registered gives a null
            // handler and a NullPointerException.
            Object result = handlers.get(name).apply(args);
            events.add(name);
            return result;
        }

        String next() throws InterruptedException {
            // Waits at most 5 seconds, so a missing event fails the test rather than hanging it.
            String event = events.poll(5, TimeUnit.SECONDS);
            assertNotNull(event, "no event within 5 s");
            return event;
        }

        @Override
        public Object get(BString fieldName) {
            // The service has no fields: every get returns null and set ignores its value.
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }
}
