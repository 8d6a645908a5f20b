/*
 * Holds a datagram endpoint and forwards its operations to native functions in udp_client, passing
 * this object along. $init$ turns omitted arguments into nil, gives the four fields their
 * defaults, then reaches init through call. init stores localAddress, settles on a UdpClientConfig
 * record and binds, throwing an error result; sendTo, receiveFrom and close each return one native
 * call's result unchanged. set and setOnInitialization share store and differ only in the check
 * run before it. As in Client, each method keeps its progress in __state, so a yielded call
 * resumes at the saved step.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Object value of the socket UdpClient. It has four fields, each with its own BLock. Every method
 * can resume, as in $value$Listener: a method whose strand yields pushes a frame, and the next
 * call pops it.
 */
public class $value$UdpClient extends AbstractObjectValue implements ObjectValue {

    Object localAddress;
    public final BLock $locklocalAddress;
    long localPort;
    public final BLock $locklocalPort;
    /**
     * The Java field cannot be called interface, which is a reserved word; get, set and the lock
     * all use the name "interface".
     */
    Object networkInterface;
    public final BLock $lockinterface;
    long id;
    public final BLock $lockid;

    /**
     * The constructor only creates the locks; the field values come from $init$.
     */
    public $value$UdpClient(BObjectType type) {
        super(type);
        this.$locklocalAddress = new BLock();
        this.$locklocalPort = new BLock();
        this.$lockinterface = new BLock();
        this.$lockid = new BLock();
    }

    /**
     * Dispatches by method name, with arguments by position, each value argument followed by a
     * boolean flag. "init" and "$init$" return null from here; an error in init is thrown. An
     * unknown name throws BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Arguments come by position as value/flag pairs, matching the method signatures below.
        switch (name) {
            case "$init$":
                this.$init$(strand, args[0], (boolean) args[1], args[2], (boolean) args[3]);
                return null;
            case "init":
                this.init(strand, args[0], (boolean) args[1], args[2], (boolean) args[3]);
                return null;
            case "sendTo":
                // The address is cast to MapValue here; a non-map value throws ClassCastException
                // before sendTo runs, and null passes through.
                return this.sendTo(strand, (ArrayValue) args[0], (boolean) args[1], (MapValue) args[2], (boolean) args[3]);
            case "receiveFrom":
                return this.receiveFrom(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1]);
            case "close":
                return this.close(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Integer fields come back boxed as Long, and an unknown name reaches the throw below.
     */
    public Object get(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "id":
                return id;
            case "localAddress":
                return localAddress;
            case "localPort":
                return localPort;
            case "interface":
                return networkInterface;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // The check runs before store, so a rejected value leaves the field unchanged.
        super.checkFieldUpdate(fieldName, value);
        store(fieldName, value);
    }

    public void setOnInitialization(BString key, Object value) {
        String fieldName = key.getValue();
        super.checkFieldUpdateOnInitialization(fieldName, value);
        store(fieldName, value);
    }

    /**
     * Integer fields are converted with anyToInt before they are stored. An unknown name throws
     * only after the caller's check has already been run with it.
     */
    private void store(String fieldName, Object value) {
        switch (fieldName) {
            case "id":
                id = TypeChecker.anyToInt(value);
                return;
            case "localAddress":
                localAddress = value;
                return;
            case "localPort":
                localPort = TypeChecker.anyToInt(value);
                return;
            case "interface":
                networkInterface = value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Fills in nil for an omitted argument and sets the fields' defaults (no addresses, no
     * interface, port and id 0), then runs init through call().
     */
    public Object $init$(Strand __strand, Object localAddress, boolean localAddress$impl$0, Object config,
                         boolean config$impl$1) {
        // A cancelled strand throws before any argument or field is touched.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        Object nilValue = null;
        BString fieldName = null;
        long zero = 0;
        int __state = 0;
        // On resume, the top frame is popped and its locals restored, including the flags that
        // were already inverted, so case 0 is skipped and the flags are not inverted twice.
        if (__strand.resumeIndex > 0) {
            UdpClient_$init$Frame __frame = (UdpClient_$init$Frame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            localAddress = __frame._2;
            localAddress$impl$0 = __frame._syn0;
            config = __frame._4;
            config$impl$1 = __frame._syn1;
            nilValue = __frame._5;
            fieldName = __frame._11;
            zero = __frame._12;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
                // after inverting, each flag is true when its argument was omitted
                localAddress$impl$0 = !localAddress$impl$0;
                config$impl$1 = !config$impl$1;
                nilValue = null;
                // Worked example: the arguments {null, false, null, false} invert to two true
                // flags, so both localAddress and config become nil, whatever value was passed.
                if (localAddress$impl$0) {
                    localAddress = nilValue;
                }
                if (config$impl$1) {
                    config = nilValue;
                }
                zero = 0L;
                fieldName = new BmpStringValue("localAddress");
                // The defaults go through setOnInitialization, so each field gets the
                // construction-time check.
                this.setOnInitialization(fieldName, nilValue);
                fieldName = new BmpStringValue("localPort");
                this.setOnInitialization(fieldName, zero);
                fieldName = new BmpStringValue("interface");
                this.setOnInitialization(fieldName, nilValue);
                fieldName = new BmpStringValue("id");
                this.setOnInitialization(fieldName, zero);
            case 1:
                // State 1 is saved before the call, so a resume runs init again. Both arguments
                // are marked as supplied.
                __state = 1;
                // Because both flags are sent as true, init's own inversion turns them to false,
                // so init keeps the values settled here. The dispatcher drops init's result, so
                // result stays null.
                result = this.call(__strand, "init", new Object[] {localAddress, true, config, true});
                // When init yields, the code saves a frame with __state 1 and returns the
                // still-null result.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        // Every local is saved, then the frame is stored at resumeIndex and the index is
        // incremented; a full frames array throws ArrayIndexOutOfBoundsException.
        UdpClient_$init$Frame __frame = new UdpClient_$init$Frame();
        __frame._1 = result;
        __frame._2 = localAddress;
        __frame._syn0 = localAddress$impl$0;
        __frame._4 = config;
        __frame._syn1 = config$impl$1;
        __frame._5 = nilValue;
        __frame._11 = fieldName;
        __frame._12 = zero;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

    /**
     * Stores localAddress and binds through initUdpClientEndpoint. A nil config, explicit or
     * omitted, is replaced by a new UdpClientConfig built from its typedesc, as Listener's init
     * does for ListenerConfig. An error from the bind is thrown; otherwise init returns null.
     */
    public Object init(Strand __strand, Object localAddress, boolean localAddress$impl$0, Object config,
                       boolean config$impl$1) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        MapValue configValue = null;
        Object configArg = null;
        Object nilValue = null;
        boolean matched = false;
        TypedescValue typedesc = null;
        BString fieldName = null;
        Object initResult = null;
        ErrorValue error = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            UdpClient_initFrame __frame = (UdpClient_initFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            localAddress = __frame._2;
            localAddress$impl$0 = __frame._syn0;
            config = __frame._4;
            config$impl$1 = __frame._syn1;
            configValue = __frame._9;
            configArg = __frame._10;
            nilValue = __frame._13;
            matched = __frame._14;
            typedesc = __frame._15;
            fieldName = __frame._26;
            initResult = __frame._27;
            error = __frame._34;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
                // after inverting, each flag is true when its argument was omitted
                localAddress$impl$0 = !localAddress$impl$0;
                config$impl$1 = !config$impl$1;
                nilValue = null;
                if (localAddress$impl$0) {
                    localAddress = nilValue;
                }
                if (config$impl$1) {
                    config = nilValue;
                }
                fieldName = new BmpStringValue("localAddress");
                // localAddress is stored before the bind, even when it is nil.
                this.set(fieldName, localAddress);
                configArg = config;
                // a nil config is replaced by a default UdpClientConfig
                if (TypeChecker.isEqual(configArg, nilValue)) {
                    // The typedesc is built from the module's UdpClientConfig type, and
                    // instantiate is given an empty entry array, so the record comes from the type
                    // alone.
                    typedesc = new $typedesc$UdpClientConfig(___init.$type$UdpClientConfig, new MapValue[0]);
                    configValue = (MapValue) typedesc.instantiate(__strand,
                            new MappingInitialValueEntry[0]);
                } else if (TypeChecker.checkIsType(configArg, ___init.$type$UdpClientConfig)) {
                    configValue = (MapValue) configArg;
                }
            case 1:
                // State 1 is saved before the call, so a resume binds again.
                __state = 1;
                // State 1 is saved before this call, so a resume repeats only the bind, using the
                // saved localAddress and configValue.
                initResult = udp_client.initUdpClientEndpoint(__strand, this, true, localAddress, true, configValue, true);
                if (__strand.isYielded()) {
                    break;
                }
                // Only an error result counts as a failure; any other value ends with result null.
                matched = TypeChecker.checkIsType(initResult, BTypes.typeError);
            case 2:
                if (matched) {
                    error = (ErrorValue) initResult;
                    // Throwing skips the frame push, so a failed bind leaves nothing on the
                    // strand's frame stack.
                    throw error;
                }
                result = null;
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        UdpClient_initFrame __frame = new UdpClient_initFrame();
        __frame._1 = result;
        __frame._2 = localAddress;
        __frame._syn0 = localAddress$impl$0;
        __frame._4 = config;
        __frame._syn1 = config$impl$1;
        __frame._9 = configValue;
        __frame._10 = configArg;
        __frame._13 = nilValue;
        __frame._14 = matched;
        __frame._15 = typedesc;
        __frame._26 = fieldName;
        __frame._27 = initResult;
        __frame._34 = error;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

    /**
     * Sends content to address through externSendTo: the number of bytes sent, or an error.
     */
    public Object sendTo(Strand __strand, ArrayValue content, boolean content$impl$0, MapValue address,
                         boolean address$impl$1) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            UdpClient_sendToFrame __frame = (UdpClient_sendToFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            content = __frame._2;
            content$impl$0 = __frame._syn0;
            address = __frame._3;
            address$impl$1 = __frame._syn1;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
            case 1:
                __state = 1;
                // Content and address are passed on exactly as received, so a null address reaches
                // externSendTo unchanged.
                result = udp_client.externSendTo(__strand, this, true, content, true, address, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        UdpClient_sendToFrame __frame = new UdpClient_sendToFrame();
        __frame._1 = result;
        __frame._2 = content;
        __frame._syn0 = content$impl$0;
        __frame._3 = address;
        __frame._syn1 = address$impl$1;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

    /**
     * Receives through externReceiveFrom: [bytes, count, sender Address] or an error. An omitted
     * length becomes -1, no limit.
     */
    public Object receiveFrom(Strand __strand, long length, boolean length$impl$0) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            UdpClient_receiveFromFrame __frame = (UdpClient_receiveFromFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            length = __frame._2;
            length$impl$0 = __frame._syn0;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
                // after inverting, the flag is true when the argument was omitted
                length$impl$0 = !length$impl$0;
            case 1:
                // Worked example: receiveFrom(0, false) inverts the flag to true, so length
                // becomes -1. receiveFrom(512, true) keeps 512.
                if (length$impl$0) {
                    length = -1;
                }
            case 2:
                // State 2 is saved before the native call, so a resume repeats only the receive
                // and never inverts the saved flag again.
                __state = 2;
                result = udp_client.externReceiveFrom(__strand, this, true, length, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        UdpClient_receiveFromFrame __frame = new UdpClient_receiveFromFrame();
        __frame._1 = result;
        __frame._2 = length;
        __frame._syn0 = length$impl$0;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

    /**
     * Closes the datagram socket through closeUdpClient: nil.
     */
    public Object close(Strand __strand) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            UdpClient_closeFrame __frame = (UdpClient_closeFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
            case 1:
                __state = 1;
                // close takes no arguments, so its frame holds only the result and the state.
                result = udp_client.closeUdpClient(__strand, this, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        UdpClient_closeFrame __frame = new UdpClient_closeFrame();
        __frame._1 = result;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }
}
