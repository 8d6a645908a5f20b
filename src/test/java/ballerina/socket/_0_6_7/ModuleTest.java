/*
 * Checks how the module starts up. It runs ___init as the main class of a separate JVM and expects
 * a clean exit. In the test JVM it checks the dependency modules' start flags, the registered
 * value creator, the Caller type, the annotation data and the default values of each record. It
 * also checks that record and object names unknown to the creator, and methods unknown to an
 * object, throw.
 */
package ballerina.socket._0_6_7;

import static ballerina.socket._0_6_7.Host.CREATOR;
import static ballerina.socket._0_6_7.Host.str;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.Test;

class ModuleTest {

    @Test
    void mainInitialisesAndStartsTheModulesAndExitsZero() throws Exception {
        // The class path is the location that holds the compiled ___init.
        String classes = Paths.get(___init.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // The child JVM uses the same Java installation as the test, found through java.home.
        Process process = new ProcessBuilder(java, "-cp", classes, ___init.class.getName()).start();
        // waitFor returns false if the process has not exited within 30 seconds.
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        // the shutdown hook's $moduleStop runs before exit, and reports nothing
        assertEquals("", new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(0, process.exitValue());
    }

    @Test
    void moduleInitAndStartReachEveryModule() {
        assertTrue(ballerina.lang_annotations._1_0_0.___init.$moduleStarted);
        assertTrue(ballerina.java._0_9_0.___init.$moduleStarted);
        assertTrue(___init.$moduleStarted);
        assertInstanceOf(___init.class, CREATOR);
        // The Caller type reports the name Client.
        assertEquals("Client", ___init.$type$Caller.getName());
        // Annotation data is keyed by object and method name; Client.read carries an entry for its
        // return value.
        MapValue<BString, Object> readAnnotations = (MapValue) ___init.$annotation_data.get(str("Client.read"));
        assertTrue(readAnnotations.containsKey(str("$returns$")));
    }

    @Test
    void recordsAreCreatedWithTheirDefaults() {
        MapValue<BString, Object> clientConfig = (MapValue) CREATOR.createRecordValue("ClientConfig");
        // Timeouts default to 300000 ms. The optional callbackService is absent, while interface
        // is present and nil.
        assertEquals(300000L, clientConfig.get(str("readTimeoutInMillis")));
        assertFalse(clientConfig.containsKey(str("callbackService")));
        MapValue<BString, Object> listenerConfig = (MapValue) CREATOR.createRecordValue("ListenerConfig");
        assertEquals(300000L, listenerConfig.get(str("readTimeoutInMillis")));
        assertTrue(listenerConfig.containsKey(str("interface")));
        assertNull(listenerConfig.get(str("interface")));
        assertEquals(300000L, CREATOR.createRecordValue("UdpClientConfig").get(str("readTimeoutInMillis")));
        MapValue<BString, Object> address = (MapValue) CREATOR.createRecordValue("Address");
        // Address has a port that defaults to 0, and no host until one is set.
        assertEquals(0L, address.get(str("port")));
        assertFalse(address.containsKey(str("host")));
        assertEquals(___init.$type$Address, address.getType());
    }

    @Test
    void unknownNamesThrow() {
        // Lookups are case-sensitive, so clientConfig is unknown even though ClientConfig exists.
        assertThrows(BLangRuntimeException.class, () -> CREATOR.createRecordValue("clientConfig"));
        assertThrows(BLangRuntimeException.class,
                () -> CREATOR.createObjectValue("Server", new Scheduler(false), null, null, new Object[0]));
        // UdpClient has no read method, so calling one throws rather than returning an error.
        assertThrows(BLangRuntimeException.class, () -> Host.call(Host.create("UdpClient", null, false, null, false), "read"));
    }
}
