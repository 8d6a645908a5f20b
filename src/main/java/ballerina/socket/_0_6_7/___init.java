/*
 * Defines the runtime type descriptors for a client, a caller, a listener and a UDP client object,
 * along with their config and address records and two error types, and runs the module lifecycle
 * on the Ballerina JVM runtime. main schedules $moduleInit and then $moduleStart on a Scheduler.
 * Each of these walks the dependent language modules in a fixed order before this module's own
 * __init_ or __start_, and returns the first error result it meets. This module's __init_ builds
 * the types in two phases (allocate every descriptor, then fill in members) and registers an
 * ___init instance as the ValueCreator that builds records and objects by name. Every step
 * function pushes a frame holding its state when the strand yields and pops it on re-entry, and
 * $moduleStop calls the stop functions in reverse order, guarded by static start flags.
 */
package ballerina.socket._0_6_7;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypeIdSet;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Serves as this module's ValueCreator: $currentModuleInit registers a new instance under the
 * ballerina/socket/0.6.7 key, so lookups for that key reach createRecordValue and
 * createObjectValue. The static fields hold the shared type descriptors, annotation data and
 * lifecycle flags that every method here reads or writes.
 */
public class ___init extends ValueCreator {

    /**
     * Shared object and record descriptors. Each stays null until $createTypeInstances assigns it,
     * and gets its fields and methods only when its $populate$type method runs, so any code that
     * reads them needs $createTypes to have finished first.
     */
    public static BType $type$Client;
    public static BType $type$ClientConfig;
    public static BType $type$Listener;
    public static BType $type$ListenerConfig;
    public static BType $type$Caller;

    /**
     * Error types that appear in the return unions of the client and UDP methods; their detail
     * type and type id set are assigned in the matching populate methods.
     */
    public static BType $type$ReadTimedOutError;

    public static BType $type$GenericError;

    public static BType $type$UdpClient;
    public static BType $type$Address;

    public static BType $type$UdpClientConfig;

    /**
     * Annotation values keyed by strings such as Client.read; created and filled in
     * ballerina_socket_0_6_7__init_, then passed to AnnotationUtils.processAnnotations with each
     * type.
     */
    public static MapValue $annotation_data;

    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Each metadata instance records the module org, name and version plus an entry name; main,
     * createRecordValue and createObjectValue tag the strands they create or schedule with their
     * own instance, so a strand can be traced back to the code path that started it.
     */
    static StrandMetadata $strand_metadata$main$ =
            new StrandMetadata("ballerina", "socket", "0.6.7", null, "main");
    static StrandMetadata $strand_metadata$createRecordValue$ =
            new StrandMetadata("ballerina", "socket", "0.6.7", null, "createRecordValue");
    static StrandMetadata $strand_metadata$createObjectValue$ =
            new StrandMetadata("ballerina", "socket", "0.6.7", null, "createObjectValue");

    /**
     * Builds one of four record types by name: it allocates the value class against the shared
     * descriptor, then runs that class's static $init on a new Strand with no scheduler, parent or
     * properties, so the record's init logic has run before the value is returned. For example
     * createRecordValue("Address") returns a value typed $type$Address after Address's $init.
     * Matching is exact, so "address" is rejected, and a null name makes the String switch throw
     * NullPointerException.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "ClientConfig":
                $value$ClientConfig clientConfig = new $value$ClientConfig<>($type$ClientConfig);
                $value$ClientConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                          clientConfig);
                return clientConfig;
            case "ListenerConfig":
                $value$ListenerConfig listenerConfig = new $value$ListenerConfig<>($type$ListenerConfig);
                $value$ListenerConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                          listenerConfig);
                return listenerConfig;
            case "UdpClientConfig":
                $value$UdpClientConfig udpClientConfig = new $value$UdpClientConfig<>($type$UdpClientConfig);
                $value$UdpClientConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                          udpClientConfig);
                return udpClientConfig;
            case "Address":
                $value$Address address = new $value$Address<>($type$Address);
                $value$Address.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), address);
                return address;
        }
        // Reached for any name outside the four cases; no value is built or registered before the
        // exception.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Builds and initialises an object by name. A strand passed by the caller is reused; otherwise
     * a new strand is made on the given scheduler with the properties map and the
     * createObjectValue metadata. The object's $init$ method is then called with args, and an
     * ErrorValue result is thrown rather than returned, so callers receive either an initialised
     * object or an exception. A null objectName throws NullPointerException from the switch, and
     * an unknown one raises BLangRuntimeException.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map properties,
                                         Object[] args) {
        switch (objectName) {
            case "Client":
                ObjectValue client = new $value$Client((BObjectType) $type$Client);
                // Reusing the caller's strand keeps $init$ in the same execution; on the other
                // branch the parent argument is strand itself, which is null there.
                final Strand clientStrand = strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand;
                Object clientResult = client.call(clientStrand, "$init$", args);
                // When init returns an error value, the object built above is dropped and the
                // error propagates as a Java exception.
                if (clientResult instanceof ErrorValue) {
                    throw (ErrorValue) clientResult;
                }
                return client;
            case "Caller":
                // Caller objects use the same value class as Client, typed with $type$Caller, and
                // go through the same $init$ call and error check.
                ObjectValue caller = new $value$Client((BObjectType) $type$Caller);
                final Strand callerStrand = strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand;
                Object callerResult = caller.call(callerStrand, "$init$", args);
                if (callerResult instanceof ErrorValue) {
                    throw (ErrorValue) callerResult;
                }
                return caller;
            case "Listener":
                // The Listener case follows the same pattern: allocate with its descriptor, pick
                // or create a strand, run $init$, and throw any error result.
                ObjectValue listener = new $value$Listener((BObjectType) $type$Listener);
                final Strand listenerStrand = strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand;
                Object listenerResult = listener.call(listenerStrand, "$init$", args);
                if (listenerResult instanceof ErrorValue) {
                    throw (ErrorValue) listenerResult;
                }
                return listener;
            case "UdpClient":
                // The UdpClient case follows the same pattern, so its $init$ receives the args
                // unchanged, in the order given by the caller.
                ObjectValue udpClient = new $value$UdpClient((BObjectType) $type$UdpClient);
                final Strand udpClientStrand = strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand;
                Object udpClientResult = udpClient.call(udpClientStrand, "$init$", args);
                if (udpClientResult instanceof ErrorValue) {
                    throw (ErrorValue) udpClientResult;
                }
                return udpClient;
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    public static boolean serviceEPAvailable = false;
    /**
     * $moduleStartAttempted is set at the top of ballerina_socket_0_6_7__start_, while
     * $moduleStarted is set only when that function reaches its end. $moduleStop uses the first
     * flag to decide whether to call stop, and the second to decide whether a panic from stop is
     * reported.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    /**
     * Entry point: checks Java compatibility, loads configuration from the command-line args,
     * starts listeners, registers ___init$SignalListener as a shutdown hook, then runs module init
     * and module start one after the other on one Scheduler. Each phase is scheduled as an FPValue
     * over a lambda and the scheduler is started, and the FutureValue's panic and result are read
     * only after start returns. A panic ends the process through handleRuntimeErrorsAndExit;
     * otherwise the result goes to handleRuntimeReturnValues. Any Throwable escaping these steps
     * goes to handleRuntimeErrorsAndExit too.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);

            LaunchUtils.startListeners(false);
            // The hook is added before any module code is scheduled, so it is already in place
            // while init and start run.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            Scheduler scheduler = new Scheduler(false);
            // $lambda$$moduleInit$ casts args[0] to Strand, so the argument array has exactly one
            // slot for it; the result is typed as any.
            FutureValue callbackFunc = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>",
                    $strand_metadata$main$);
                // The strand needs a frame array before it runs, because each yielding function
                // stores its frame at frames[resumeIndex] and must find the array there.
                callbackFunc.strand.frames = new Object[100];
                callbackFunc.strand.scheduler.start();
            // On an init panic the start phase is never scheduled, so $moduleStartAttempted stays
            // false and a later $moduleStop skips this module's stop function.
            if (callbackFunc.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(callbackFunc.panic);
                return;
            }
            // A normal result, which may be an error value returned by a dependency's init, is
            // handled here before start is scheduled.
            RuntimeUtils.handleRuntimeReturnValues(callbackFunc.result);
            // The start phase runs on the same scheduler and gets its own fresh frame array,
            // because it is a separate strand from init's.
            FutureValue startFunc = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start",
                    $strand_metadata$main$);
                startFunc.strand.frames = new Object[100];
                startFunc.strand.scheduler.start();
            if (startFunc.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(startFunc.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(startFunc.result);
            // Reached only when neither phase panicked: listeners are stopped, then the JVM exits
            // with status 0.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable throwable) {
            RuntimeUtils.handleRuntimeErrorsAndExit(throwable);
        }
    }

    /**
     * Adapts $moduleInit to the Object[] form FPValue calls, taking the strand from slot 0;
     * $lambda$$moduleStart$ below does the same for $moduleStart.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Each stop adapter below forwards slot 0 as the Strand to one module's stop function, and
     * $moduleStop schedules them one at a time on its own scheduler.
     */
    public static Object $lambda$ballerina_socket_0_6_7__stop_(Object[] args) {
        return ballerina_socket_0_6_7__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] args) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] args) {
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] args) {
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] args) {
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] args) {
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] args) {
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] args) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] args) {
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] args) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] args) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] args) {
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] args) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] args) {
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] args) {
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] args) {
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] args) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] args) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) args[0]);
    }

    /**
     * First phase of type setup: allocates every descriptor with its name, this module's package
     * and fixed flags, but no members. Because all instances exist before any populate method
     * runs, the descriptors can refer to each other in any order. For example, Client's config
     * field refers to $type$ClientConfig, and UdpClient's methods refer to $type$Address.
     */
    public static void $createTypeInstances() {
        
        $type$Client = new BObjectType("Client", new BPackage("ballerina", "socket", "0.6.7"), 131073);
        
        $type$ClientConfig = new BRecordType("ClientConfig", new BPackage("ballerina", "socket", "0.6.7"), 1, true, 0);
        
        
        $type$Listener = new BObjectType("Listener", new BPackage("ballerina", "socket", "0.6.7"), 1);
        
        $type$ListenerConfig = new BRecordType("ListenerConfig", new BPackage("ballerina", "socket", "0.6.7"), 1, true, 6);
        
        $type$Caller = new BObjectType("Client", new BPackage("ballerina", "socket", "0.6.7"), 131073);
        
        $type$ReadTimedOutError = new BErrorType("ReadTimedOutError", new BPackage("ballerina", "socket", "0.6.7"));
        
        $type$GenericError = new BErrorType("GenericError", new BPackage("ballerina", "socket", "0.6.7"));
        
        $type$UdpClient = new BObjectType("UdpClient", new BPackage("ballerina", "socket", "0.6.7"), 131073);
        
        $type$Address = new BRecordType("Address", new BPackage("ballerina", "socket", "0.6.7"), 1, true, 6);
        
        $type$UdpClientConfig = new BRecordType("UdpClientConfig", new BPackage("ballerina", "socket", "0.6.7"), 1, true, 6);
        
    }

    /**
     * Fills the Client object type with six fields (an optional ClientConfig, two ports, two
     * optional address strings and an id), $init$ and init initializers that both take an optional
     * ClientConfig and return nil, and five methods. write takes a byte array and returns an int
     * or one of the two module errors. read takes an int and returns a tuple of bytes and an int,
     * or ReadTimedOutError. close, shutdownRead and shutdownWrite return nil or one of the errors.
     */
    public static void $populate$type$Client() {
        // cyclicGen holds the owning object type passed to each AttachedFunction; it is reassigned
        // before every use, always to $type$Client in this method.
        BObjectType cyclicGen;
        ((BObjectType) $type$Client).setFields(new LinkedHashMap<String, BField>() {
            {
                put("config", new BField(new BUnionType(new BType[]{$type$ClientConfig, BTypes.typeNull}, 1, false), "config", 1024));
                
                put("remotePort", new BField(BTypes.typeInt, "remotePort", 1));
                
                put("localPort", new BField(BTypes.typeInt, "localPort", 1));
                
                put("remoteAddress", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true), "remoteAddress", 1));
                
                put("localAddress", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true), "localAddress", 1));
                
                put("id", new BField(BTypes.typeInt, "id", 1));
                
            }
        });
        cyclicGen = ((BObjectType) $type$Client);
        ((BObjectType) $type$Client).setGeneratedInitializer(new AttachedFunction("$init$", cyclicGen, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$ClientConfig, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        cyclicGen = ((BObjectType) $type$Client);
        ((BObjectType) $type$Client).setInitializer(new AttachedFunction("init", cyclicGen, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$ClientConfig, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        AttachedFunction[] functions;
        // The array length must equal the number of slots filled below, because any slot left
        // unfilled would stay null in the attached function list.
        functions = new AttachedFunction[5];
        cyclicGen = ((BObjectType) $type$Client);
        functions[0] = new AttachedFunction("write", cyclicGen, new BFunctionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false)}, null, new BUnionType(new BType[]{BTypes.typeInt, $type$GenericError, $type$ReadTimedOutError}, 4, true)), 65545);
        cyclicGen = ((BObjectType) $type$Client);
        functions[1] = new AttachedFunction("read", cyclicGen, new BFunctionType(new BType[]{BTypes.typeInt}, null, new BUnionType(new BType[]{new BTupleType(new ArrayList<BType>() {
            {
                add(new BArrayType(BTypes.typeByte, -1, false));
                add(BTypes.typeInt);
            }
        }, null, 6, false), $type$ReadTimedOutError}, 4, false)), 65545);
        cyclicGen = ((BObjectType) $type$Client);
        functions[2] = new AttachedFunction("close", cyclicGen, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$GenericError, $type$ReadTimedOutError, BTypes.typeNull}, 5, true)), 65545);
        cyclicGen = ((BObjectType) $type$Client);
        functions[3] = new AttachedFunction("shutdownRead", cyclicGen, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$GenericError, $type$ReadTimedOutError, BTypes.typeNull}, 5, true)), 65545);
        cyclicGen = ((BObjectType) $type$Client);
        functions[4] = new AttachedFunction("shutdownWrite", cyclicGen, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$GenericError, $type$ReadTimedOutError, BTypes.typeNull}, 5, true)), 65545);
        ((BObjectType) $type$Client).setAttachedFunctions(functions);
        
    }

    /**
     * Declares four fields: a host string, a port int, readTimeoutInMillis, and callbackService
     * typed as any service. Leaving restFieldType null gives the record no rest field type.
     */
    public static void $populate$type$ClientConfig() {
        
        ((BRecordType) $type$ClientConfig).setFields(new LinkedHashMap<String, BField>() {
            {
                put("host", new BField(BTypes.typeString, "host", 257));
                
                put("port", new BField(BTypes.typeInt, "port", 257));
                
                put("readTimeoutInMillis", new BField(BTypes.typeInt, "readTimeoutInMillis", 1));
                
                put("callbackService", new BField(BTypes.typeAnyService, "callbackService", 8193));
                
            }
        });
        ((BRecordType) $type$ClientConfig).restFieldType = null;
        
    }

    /**
     * Gives Listener no fields, initializers taking an int and an optional ListenerConfig, and
     * five lifecycle methods. __start, __gracefulStop and __immediateStop take no arguments,
     * __attach takes a service and an optional string, and __detach takes a service; all five
     * return error or nil.
     */
    public static void $populate$type$Listener() {
        BObjectType cyclicGen;
        ((BObjectType) $type$Listener).setFields(new LinkedHashMap<String, BField>() {
            {
                
            }
        });
        cyclicGen = ((BObjectType) $type$Listener);
        ((BObjectType) $type$Listener).setGeneratedInitializer(new AttachedFunction("$init$", cyclicGen, new BFunctionType(new BType[]{BTypes.typeInt, new BUnionType(new BType[]{$type$ListenerConfig, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        cyclicGen = ((BObjectType) $type$Listener);
        ((BObjectType) $type$Listener).setInitializer(new AttachedFunction("init", cyclicGen, new BFunctionType(new BType[]{BTypes.typeInt, new BUnionType(new BType[]{$type$ListenerConfig, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        AttachedFunction[] functions;
        functions = new AttachedFunction[5];
        cyclicGen = ((BObjectType) $type$Listener);
        functions[0] = new AttachedFunction("__start", cyclicGen, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 9);
        cyclicGen = ((BObjectType) $type$Listener);
        functions[1] = new AttachedFunction("__gracefulStop", cyclicGen, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 9);
        cyclicGen = ((BObjectType) $type$Listener);
        functions[2] = new AttachedFunction("__immediateStop", cyclicGen, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 9);
        cyclicGen = ((BObjectType) $type$Listener);
        functions[3] = new AttachedFunction("__attach", cyclicGen, new BFunctionType(new BType[]{BTypes.typeAnyService, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true)}, null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 9);
        cyclicGen = ((BObjectType) $type$Listener);
        functions[4] = new AttachedFunction("__detach", cyclicGen, new BFunctionType(new BType[]{BTypes.typeAnyService}, null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 9);
        ((BObjectType) $type$Listener).setAttachedFunctions(functions);
        
    }

    /**
     * Declares two fields, an optional interface string and readTimeoutInMillis, and no rest field
     * type.
     */
    public static void $populate$type$ListenerConfig() {
        
        ((BRecordType) $type$ListenerConfig).setFields(new LinkedHashMap<String, BField>() {
            {
                put("interface", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true), "interface", 1));
                
                put("readTimeoutInMillis", new BField(BTypes.typeInt, "readTimeoutInMillis", 1));
                
            }
        });
        ((BRecordType) $type$ListenerConfig).restFieldType = null;
        
    }

    /**
     * Gives Caller the same six fields, the same initializer signatures and the same five method
     * signatures as Client, so a change to one of these layouts needs the same change in the
     * other.
     */
    public static void $populate$type$Caller() {
        BObjectType cyclicGen;
        ((BObjectType) $type$Caller).setFields(new LinkedHashMap<String, BField>() {
            {
                put("config", new BField(new BUnionType(new BType[]{$type$ClientConfig, BTypes.typeNull}, 1, false), "config", 1024));
                
                put("remotePort", new BField(BTypes.typeInt, "remotePort", 1));
                
                put("localPort", new BField(BTypes.typeInt, "localPort", 1));
                
                put("remoteAddress", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true), "remoteAddress", 1));
                
                put("localAddress", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true), "localAddress", 1));
                
                put("id", new BField(BTypes.typeInt, "id", 1));
                
            }
        });
        cyclicGen = ((BObjectType) $type$Client);
        ((BObjectType) $type$Caller).setGeneratedInitializer(new AttachedFunction("$init$", cyclicGen, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$ClientConfig, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        cyclicGen = ((BObjectType) $type$Client);
        ((BObjectType) $type$Caller).setInitializer(new AttachedFunction("init", cyclicGen, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$ClientConfig, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        AttachedFunction[] functions;
        functions = new AttachedFunction[5];
        cyclicGen = ((BObjectType) $type$Client);
        functions[0] = new AttachedFunction("write", cyclicGen, new BFunctionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false)}, null, new BUnionType(new BType[]{BTypes.typeInt, $type$GenericError, $type$ReadTimedOutError}, 4, true)), 65545);
        cyclicGen = ((BObjectType) $type$Client);
        functions[1] = new AttachedFunction("read", cyclicGen, new BFunctionType(new BType[]{BTypes.typeInt}, null, new BUnionType(new BType[]{new BTupleType(new ArrayList<BType>() {
            {
                add(new BArrayType(BTypes.typeByte, -1, false));
                add(BTypes.typeInt);
            }
        }, null, 6, false), $type$ReadTimedOutError}, 4, false)), 65545);
        cyclicGen = ((BObjectType) $type$Client);
        functions[2] = new AttachedFunction("close", cyclicGen, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$GenericError, $type$ReadTimedOutError, BTypes.typeNull}, 5, true)), 65545);
        cyclicGen = ((BObjectType) $type$Client);
        functions[3] = new AttachedFunction("shutdownRead", cyclicGen, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$GenericError, $type$ReadTimedOutError, BTypes.typeNull}, 5, true)), 65545);
        cyclicGen = ((BObjectType) $type$Client);
        functions[4] = new AttachedFunction("shutdownWrite", cyclicGen, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$GenericError, $type$ReadTimedOutError, BTypes.typeNull}, 5, true)), 65545);
        ((BObjectType) $type$Caller).setAttachedFunctions(functions);
        
    }

    /**
     * Gives the error a detail type that is a map with anydata or readonly values, and a type id
     * set holding this module's package under the name ReadTimedOutError.
     */
    public static void $populate$type$ReadTimedOutError() {
        
        
        ((BErrorType) $type$ReadTimedOutError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet typeIdSet$ReadTimedOutError = new BTypeIdSet();
        typeIdSet$ReadTimedOutError.add(new BPackage("ballerina", "socket", "0.6.7"), "ReadTimedOutError", true);
        ((BErrorType) $type$ReadTimedOutError).setTypeIdSet(typeIdSet$ReadTimedOutError);
        
    }

    /**
     * Same construction as ReadTimedOutError, identified by the name GenericError in this module's
     * package.
     */
    public static void $populate$type$GenericError() {
        
        
        ((BErrorType) $type$GenericError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet typeIdSet$GenericError = new BTypeIdSet();
        typeIdSet$GenericError.add(new BPackage("ballerina", "socket", "0.6.7"), "GenericError", true);
        ((BErrorType) $type$GenericError).setTypeIdSet(typeIdSet$GenericError);
        
    }

    /**
     * Gives UdpClient four fields (an optional local Address, localPort, an optional interface
     * string and an id) and initializers taking an optional Address and an optional
     * UdpClientConfig. It has three methods: sendTo takes bytes and an Address and returns an int
     * or an error; receiveFrom takes an int and returns a tuple of bytes, an int and an Address,
     * or ReadTimedOutError; close returns nil or an error.
     */
    public static void $populate$type$UdpClient() {
        BObjectType cyclicGen;
        ((BObjectType) $type$UdpClient).setFields(new LinkedHashMap<String, BField>() {
            {
                put("localAddress", new BField(new BUnionType(new BType[]{$type$Address, BTypes.typeNull}, 7, false), "localAddress", 1024));
                
                put("localPort", new BField(BTypes.typeInt, "localPort", 1));
                
                put("interface", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true), "interface", 1));
                
                put("id", new BField(BTypes.typeInt, "id", 1));
                
            }
        });
        cyclicGen = ((BObjectType) $type$UdpClient);
        ((BObjectType) $type$UdpClient).setGeneratedInitializer(new AttachedFunction("$init$", cyclicGen, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$Address, BTypes.typeNull}, 7, false), new BUnionType(new BType[]{$type$UdpClientConfig, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        cyclicGen = ((BObjectType) $type$UdpClient);
        ((BObjectType) $type$UdpClient).setInitializer(new AttachedFunction("init", cyclicGen, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$Address, BTypes.typeNull}, 7, false), new BUnionType(new BType[]{$type$UdpClientConfig, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        AttachedFunction[] functions;
        functions = new AttachedFunction[3];
        cyclicGen = ((BObjectType) $type$UdpClient);
        functions[0] = new AttachedFunction("sendTo", cyclicGen, new BFunctionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), $type$Address}, null, new BUnionType(new BType[]{BTypes.typeInt, $type$GenericError, $type$ReadTimedOutError}, 4, true)), 65545);
        cyclicGen = ((BObjectType) $type$UdpClient);
        functions[1] = new AttachedFunction("receiveFrom", cyclicGen, new BFunctionType(new BType[]{BTypes.typeInt}, null, new BUnionType(new BType[]{new BTupleType(new ArrayList<BType>() {
            {
                add(new BArrayType(BTypes.typeByte, -1, false));
                add(BTypes.typeInt);
                add($type$Address);
            }
        }, null, 6, false), $type$ReadTimedOutError}, 4, false)), 65545);
        cyclicGen = ((BObjectType) $type$UdpClient);
        functions[2] = new AttachedFunction("close", cyclicGen, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$GenericError, $type$ReadTimedOutError, BTypes.typeNull}, 5, true)), 65545);
        ((BObjectType) $type$UdpClient).setAttachedFunctions(functions);
        
    }

    /**
     * Declares a host string and a port int, each with its own flag value, and no rest field type.
     */
    public static void $populate$type$Address() {
        
        ((BRecordType) $type$Address).setFields(new LinkedHashMap<String, BField>() {
            {
                put("host", new BField(BTypes.typeString, "host", 8193));
                
                put("port", new BField(BTypes.typeInt, "port", 257));
                
            }
        });
        ((BRecordType) $type$Address).restFieldType = null;
        
    }

    /**
     * Declares only readTimeoutInMillis, with no rest field type.
     */
    public static void $populate$type$UdpClientConfig() {
        
        ((BRecordType) $type$UdpClientConfig).setFields(new LinkedHashMap<String, BField>() {
            {
                put("readTimeoutInMillis", new BField(BTypes.typeInt, "readTimeoutInMillis", 1));
                
            }
        });
        ((BRecordType) $type$UdpClientConfig).restFieldType = null;
        
    }

    /**
     * Runs the two phases in order: every instance first, then every populate method. If a
     * populate method ran before $createTypeInstances, it would embed null references; for
     * example, Client's read signature would hold a null ReadTimedOutError.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Client();
        $populate$type$ClientConfig();
        $populate$type$Listener();
        $populate$type$ListenerConfig();
        $populate$type$Caller();
        $populate$type$ReadTimedOutError();
        $populate$type$GenericError();
        $populate$type$UdpClient();
        $populate$type$Address();
        $populate$type$UdpClientConfig();
    }

    /**
     * Builds all types, then registers a new ___init as the value creator for this module key, so
     * the $type$ fields are set before any createRecordValue or createObjectValue call can reach
     * them. Returns null.
     */
    public static Object $currentModuleInit(Strand $strand$) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "socket", "0.6.7", new ___init());
        return null;
    }

    /**
     * Calls this module's stop function and then each dependency's, in exactly the reverse of the
     * $moduleInit order, reading each module's flags from its own ___init class. A module is
     * stopped only if its $moduleStartAttempted is true. A panic from its stop is reported through
     * handleRuntimeErrors only if its $moduleStarted is also true. Unlike main, nothing here
     * exits, so one failing stop does not prevent the later ones. For example, if this module's
     * __start_ was entered but never finished, its stop still runs, but a panic from that stop is
     * not reported.
     */
    public static void $moduleStop() {
        // Uses a scheduler separate from the one main created; each stop is scheduled and run to
        // completion on it before the next flag is checked.
        Scheduler $scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_socket_0_6_7__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // The dependencies follow, from the java module back to the annotations module, each
        // behind the same attempted and started guards.
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        
    }

    /**
     * Module-level init for this module. It first builds types and registers the value creator,
     * then creates $annotation_data as an empty map of any. It fills the Client.read entry from
     * client_socket.$annot_func$0, and finally runs AnnotationUtils.processAnnotations for each
     * type and for a union of the two errors. Steps that can yield first store their number in
     * state, so a resumed call re-runs that step. Returns null on completion.
     */
    public static Object ballerina_socket_0_6_7__init_(Strand $strand$) {
        
        // A cancelled strand raises a cancelled-future error before any frame is restored or any
        // work starts.
        if ($strand$.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $result$ = null;
        int state = 0;
        TypedescValue $currentType$ = null;
        MapValue $annotMap$ = null;
        // A resumeIndex above zero means this call is resuming. Its own frame is on top because it
        // was pushed last, after any frame the yielding callee pushed, so popping it here leaves
        // the callee's frame on top for the callee to pop when the step re-runs.
        if ($strand$.resumeIndex > 0) {
            ballerina_socket_0_6_7__init_Frame $frame$ =
                ((ballerina_socket_0_6_7__init_Frame) $strand$.frames[--$strand$.resumeIndex]);
            $result$ = $frame$._0;
            $currentType$ = $frame$._1;
            $annotMap$ = $frame$._4;
            state = $frame$.state;
        }
        // On yield the current state is stored in a frame so the strand can resume here.
        label0:
        {
            switch (state) {
                // Cases fall through: a fresh call starts at 0 and runs every step, while a
                // resumed call jumps to its saved step and continues from there.
                case 0: 
                    
                case 1: 
                    state = 1;
                    $currentModuleInit($strand$);
                    // On a yield, breaking out of the labelled block skips annotation processing
                    // and goes straight to saving a frame with state 1.
                    if ($strand$.isYielded())
                        break label0;
                // Case 2 never stores its number, so a yield inside step 3 resumes at 3 and does
                // not rebuild $annotation_data, which keeps the map already created.
                case 2: 
                    
                    // $currentType$ is kept in the frame alongside the result, so a resumed call
                    // still holds the typedesc used to create the map.
                    $currentType$ = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annotation_data = (MapValue) $currentType$.instantiate($strand$, new MappingInitialValueEntry[0]);
                    
                case 3: 
                    state = 3;
                    // If this call yields, state 3 makes the resumed call invoke
                    // client_socket.$annot_func$0 again before the entry is stored.
                    $annotMap$ = client_socket.$annot_func$0($strand$);
                    if ($strand$.isYielded())
                        break label0;
                    // The entry is stored under the string key Client.read in the same map that
                    // every processAnnotations call below receives.
                    MapUtils.handleMapStore($annotation_data, new BmpStringValue("Client.read"), $annotMap$);
                    $result$ = null;
                case 4: 
                    
                case 5: 
                    
                case 6: 
                    break;
                // Any state outside 0 to 6 skips processing and pushes a frame carrying that state
                // back onto the strand.
                default:
                    break label0;
            }
            // Processing starts only after the switch finishes, so the Client.read entry is
            // already in the map when each type is handed over.
            AnnotationUtils.processAnnotations($annotation_data, $type$Client);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$ClientConfig);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$ListenerConfig);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$Client);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadTimedOutError);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$GenericError);
            
            // A new union of the two module errors is processed as a type of its own, separate
            // from the two members handled just above.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{$type$GenericError, $type$ReadTimedOutError}, 4, true));
            
            AnnotationUtils.processAnnotations($annotation_data, $type$UdpClient);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$Address);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$UdpClientConfig);
            
            return $result$;
        }
        // Saves the result, typedesc, annotation map and state into a frame at resumeIndex and
        // advances the index; the restore block at the top reads the same fields back.
        ballerina_socket_0_6_7__init_Frame $frame$ = new ballerina_socket_0_6_7__init_Frame();
        $frame$._0 = $result$;
        $frame$._1 = $currentType$;
        $frame$._4 = $annotMap$;
        $frame$.state = state;
        $strand$.frames[$strand$.resumeIndex++] = $frame$;
        return $result$;
    }

    /**
     * Marks the start as attempted before the cancel check, so $moduleStop will try this module's
     * stop even if start is cancelled or never finishes. The body has no work beyond setting the
     * result to null. States 0 to 3 fall through to the end, where $moduleStarted is set. Any
     * other restored state is pushed back in a new frame and returned without marking the module
     * started.
     */
    public static Object ballerina_socket_0_6_7__start_(Strand $strand$) {
        $moduleStartAttempted = true;
        if ($strand$.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $result$ = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            ballerina_socket_0_6_7__start_Frame $frame$ =
                ((ballerina_socket_0_6_7__start_Frame) $strand$.frames[--$strand$.resumeIndex]);
            $result$ = $frame$._0;
            state = $frame$.state;
        }
        switch (state) {
            case 0: 
                
                $result$ = null;
            case 1: 
                
            case 2: 
                
            case 3: 
                break;
            default: {
                ballerina_socket_0_6_7__start_Frame $frame$ = new ballerina_socket_0_6_7__start_Frame();
                $frame$._0 = $result$;
                $frame$.state = state;
                $strand$.frames[$strand$.resumeIndex++] = $frame$;
                return $result$;
            }
        }
        $moduleStarted = true;
        return $result$;
    }

    /**
     * Has the same step layout as __start_ but touches no flags: a fresh call returns null, and an
     * unexpected restored state is pushed back as a frame and returned.
     */
    public static Object ballerina_socket_0_6_7__stop_(Strand $strand$) {
        
        if ($strand$.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $result$ = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            ballerina_socket_0_6_7__stop_Frame $frame$ =
                ((ballerina_socket_0_6_7__stop_Frame) $strand$.frames[--$strand$.resumeIndex]);
            $result$ = $frame$._0;
            state = $frame$.state;
        }
        switch (state) {
            case 0: 
                
                $result$ = null;
            case 1: 
                
            case 2: 
                
            case 3: 
                break;
            default: {
                ballerina_socket_0_6_7__stop_Frame $frame$ = new ballerina_socket_0_6_7__stop_Frame();
                $frame$._0 = $result$;
                $frame$.state = state;
                $strand$.frames[$strand$.resumeIndex++] = $frame$;
                return $result$;
            }
        }
        return $result$;
    }

    /**
     * Initialises the annotations, internal and other language modules and the java module in a
     * fixed order, then runs this module's own __init_. Before each call, state is set to that
     * call's even step number, so after a yield the saved frame makes re-entry re-run that callee,
     * which then restores its own frame. Each result after the annotations call is tested against
     * the error type, and the odd step that follows returns an error at once. For example, an
     * error from lang_int at step 26 is returned at step 27, and lang_map at step 30 is never
     * called.
     */
    public static Object $moduleInit(Strand $strand$) {
        if ($strand$.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $result$ = null;
        int state = 0;
        // $errorval$ carries each call's error test into the following check step, and it is saved
        // and restored in the frame together with the result and state.
        boolean $errorval$ = false;
        if ($strand$.resumeIndex > 0) {
            $moduleInitFrame $frame$ =
                    (($moduleInitFrame) $strand$.frames[--$strand$.resumeIndex]);
            $result$ = $frame$._ret;
            $errorval$ = $frame$._0;
            state = $frame$.state;
        }

        // Initializes the dependent modules in order and stops at the first one that returns an error.
        switch (state) {
            case 0:
                
            case 1: 
                state = 1;
                // The annotations module's init result is discarded, so error checking begins with
                // the lang___internal result at step 2.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
            case 2: 
                state = 2;
                $result$ = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                // Any error value sets the flag; null or any other result lets the fall-through
                // continue to the next module.
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 3: 
                if ($errorval$) {
                    return $result$;
                }
            case 6: 
                state = 6;
                $result$ = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 7: 
                if ($errorval$) {
                    return $result$;
                }
            case 10: 
                state = 10;
                $result$ = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 11: 
                if ($errorval$) {
                    return $result$;
                }
            case 14: 
                state = 14;
                $result$ = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 15: 
                if ($errorval$) {
                    return $result$;
                }
            case 18: 
                state = 18;
                $result$ = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 19: 
                if ($errorval$) {
                    return $result$;
                }
            case 22: 
                state = 22;
                $result$ = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 23: 
                if ($errorval$) {
                    return $result$;
                }
            case 26: 
                state = 26;
                $result$ = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 27: 
                if ($errorval$) {
                    return $result$;
                }
            case 30: 
                state = 30;
                $result$ = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 31: 
                if ($errorval$) {
                    return $result$;
                }
            case 34: 
                state = 34;
                $result$ = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 35: 
                if ($errorval$) {
                    return $result$;
                }
            case 38: 
                state = 38;
                $result$ = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 39: 
                if ($errorval$) {
                    return $result$;
                }
            case 42: 
                state = 42;
                $result$ = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 43: 
                if ($errorval$) {
                    return $result$;
                }
            case 46: 
                state = 46;
                $result$ = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 47: 
                if ($errorval$) {
                    return $result$;
                }
            case 50: 
                state = 50;
                $result$ = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 51: 
                if ($errorval$) {
                    return $result$;
                }
            case 54: 
                state = 54;
                $result$ = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 55: 
                if ($errorval$) {
                    return $result$;
                }
            case 58: 
                state = 58;
                $result$ = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 59: 
                if ($errorval$) {
                    return $result$;
                }
            case 62: 
                state = 62;
                $result$ = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 63: 
                if ($errorval$) {
                    return $result$;
                }
            case 66: 
                state = 66;
                $result$ = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 67: 
                if ($errorval$) {
                    return $result$;
                }
            case 70: 
                state = 70;
                $result$ = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 71: 
                if ($errorval$) {
                    return $result$;
                }
            case 74: 
                state = 74;
                // The java module is the last dependency, initialised immediately before this
                // module's own init.
                $result$ = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 75: 
                if ($errorval$) {
                    return $result$;
                }
            case 78: 
                state = 78;
                // This module's init runs only after every dependency above has finished without
                // returning an error.
                $result$ = ballerina_socket_0_6_7__init_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 79: 
                if ($errorval$) {
                    return $result$;
                }
            // Step 82 and the numbers between the call steps, which this method never stores in
            // state, all return the current result. Reaching 82 by fall-through means every init
            // succeeded, and the result is then this module's own init result.
            case 82: 
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17: case 20: case 21:
            case 24: case 25: case 28: case 29: case 32: case 33: case 36: case 37: case 40: case 41:
            case 44: case 45: case 48: case 49: case 52: case 53: case 56: case 57: case 60: case 61:
            case 64: case 65: case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
                return $result$;
            // An unknown restored state also falls out of the switch, so it is saved again
            // unchanged rather than being run.
            default:
                break;
        }
        // Pushes this method's frame above any frames the yielding callee pushed, keeping the
        // last-in, first-out order that the resume path at the top relies on.
        $moduleInitFrame $frame$ = new $moduleInitFrame();
        $frame$._ret = $result$;
        $frame$._0 = $errorval$;
        $frame$.state = state;
        $strand$.frames[$strand$.resumeIndex++] = $frame$;
        return $result$;
    }

    /**
     * Mirrors $moduleInit using each module's __start_ function, with the same step numbers, the
     * same order, the same unchecked first result and the same early return on the first error.
     * Because this module's __start_ runs last, its start is not even attempted unless every
     * earlier start returned a non-error result, so neither flag is set in that case.
     */
    public static Object $moduleStart(Strand $strand$) {
        if ($strand$.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $result$ = null;
        int state = 0;
        boolean $errorval$ = false;
        if ($strand$.resumeIndex > 0) {
            $moduleStartFrame $frame$ =
                    (($moduleStartFrame) $strand$.frames[--$strand$.resumeIndex]);
            $result$ = $frame$._ret;
            $errorval$ = $frame$._0;
            state = $frame$.state;
        }

        // Starts the dependent modules in order and stops at the first one that returns an error.
        switch (state) {
            case 0:
                
            case 1: 
                state = 1;
                // As in $moduleInit, the annotations module's start result is not stored or
                // tested.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
            case 2: 
                state = 2;
                $result$ = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 3: 
                if ($errorval$) {
                    return $result$;
                }
            case 6: 
                state = 6;
                $result$ = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 7: 
                if ($errorval$) {
                    return $result$;
                }
            case 10: 
                state = 10;
                $result$ = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 11: 
                if ($errorval$) {
                    return $result$;
                }
            case 14: 
                state = 14;
                $result$ = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 15: 
                if ($errorval$) {
                    return $result$;
                }
            case 18: 
                state = 18;
                $result$ = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 19: 
                if ($errorval$) {
                    return $result$;
                }
            case 22: 
                state = 22;
                $result$ = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 23: 
                if ($errorval$) {
                    return $result$;
                }
            case 26: 
                state = 26;
                $result$ = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 27: 
                if ($errorval$) {
                    return $result$;
                }
            case 30: 
                state = 30;
                $result$ = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 31: 
                if ($errorval$) {
                    return $result$;
                }
            case 34: 
                state = 34;
                $result$ = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 35: 
                if ($errorval$) {
                    return $result$;
                }
            case 38: 
                state = 38;
                $result$ = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 39: 
                if ($errorval$) {
                    return $result$;
                }
            case 42: 
                state = 42;
                $result$ = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 43: 
                if ($errorval$) {
                    return $result$;
                }
            case 46: 
                state = 46;
                $result$ = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 47: 
                if ($errorval$) {
                    return $result$;
                }
            case 50: 
                state = 50;
                $result$ = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 51: 
                if ($errorval$) {
                    return $result$;
                }
            case 54: 
                state = 54;
                $result$ = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 55: 
                if ($errorval$) {
                    return $result$;
                }
            case 58: 
                state = 58;
                $result$ = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 59: 
                if ($errorval$) {
                    return $result$;
                }
            case 62: 
                state = 62;
                $result$ = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 63: 
                if ($errorval$) {
                    return $result$;
                }
            case 66: 
                state = 66;
                $result$ = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 67: 
                if ($errorval$) {
                    return $result$;
                }
            case 70: 
                state = 70;
                $result$ = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 71: 
                if ($errorval$) {
                    return $result$;
                }
            case 74: 
                state = 74;
                $result$ = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 75: 
                if ($errorval$) {
                    return $result$;
                }
            case 78: 
                state = 78;
                // This call sets this module's $moduleStartAttempted as its first action, and sets
                // $moduleStarted only if it completes its switch.
                $result$ = ballerina_socket_0_6_7__start_($strand$);
                if ($strand$.isYielded())
                    break;
                $errorval$ = TypeChecker.checkIsType($result$, BTypes.typeError);
            case 79: 
                if ($errorval$) {
                    return $result$;
                }
            // As in $moduleInit, all these states return the current result directly, and reaching
            // step 82 by fall-through means every start succeeded.
            case 82: 
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17: case 20: case 21:
            case 24: case 25: case 28: case 29: case 32: case 33: case 36: case 37: case 40: case 41:
            case 44: case 45: case 48: case 49: case 52: case 53: case 56: case 57: case 60: case 61:
            case 64: case 65: case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
                return $result$;
            default:
                break;
        }
        // The start frame has the same layout as the init frame, holding the result, the error
        // flag and the current step for the next resume.
        $moduleStartFrame $frame$ = new $moduleStartFrame();
        $frame$._ret = $result$;
        $frame$._0 = $errorval$;
        $frame$.state = state;
        $strand$.frames[$strand$.resumeIndex++] = $frame$;
        return $result$;
    }
}
