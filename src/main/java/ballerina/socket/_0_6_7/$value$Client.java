/*
 * Holds the state of one TCP connection and forwards each operation to a native function in
 * client_socket, passing this object along. Construction runs $init$, which gives the fields their
 * defaults and then reaches init through call; init stores the config and connects. After that,
 * write, read, close and the two shutdown methods each make one native call and return its value
 * unchanged. Each method is a switch over __state whose cases fall through. Fresh calls start at
 * 0, resumed calls jump to the state saved in the popped frame, and only init turns an error
 * result into a throw.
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
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Object value of the socket Client, and of the Caller that a Listener hands its service for each
 * connection. It has six fields, each with its own BLock. Every method can resume, as in
 * $value$Listener: a method whose strand yields pushes a frame, and the next call pops it.
 */
public class $value$Client extends AbstractObjectValue implements ObjectValue {

    /**
     * Holds the ClientConfig record given to init; $init$ sets it to nil first.
     */
    Object config;
    /**
     * There is one lock per field, and every one is created in the constructor and final.
     */
    public final BLock $lockconfig;
    long remotePort;
    public final BLock $lockremotePort;
    long localPort;
    public final BLock $locklocalPort;
    Object remoteAddress;
    public final BLock $lockremoteAddress;
    Object localAddress;
    public final BLock $locklocalAddress;
    long id;
    public final BLock $lockid;


    /**
     * The constructor only creates the locks. The fields keep Java defaults, null and 0, which are
     * the same values $init$ later sets explicitly.
     */
    public $value$Client(BObjectType type) {
        super(type);
        this.$lockconfig = new BLock();
        this.$lockremotePort = new BLock();
        this.$locklocalPort = new BLock();
        this.$lockremoteAddress = new BLock();
        this.$locklocalAddress = new BLock();
        this.$lockid = new BLock();
    }

    /**
     * Dispatches by method name, with arguments by position, each value argument followed by a
     * boolean flag. "init" and "$init$" return null from here; an error in init is thrown. An
     * unknown name throws BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // The flag after each value tells the callee whether that argument was supplied. Only read
        // acts on it here, replacing an omitted length with -1.
        switch (name) {
            case "$init$":
                this.$init$(strand, args[0], (boolean) args[1]);
                return null;
            case "init":
                this.init(strand, args[0], (boolean) args[1]);
                return null;
            case "write":
                return this.write(strand, (ArrayValue) args[0], (boolean) args[1]);
            case "read":
                // The length arrives boxed and is converted with anyToInt before read is entered.
                return this.read(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1]);
            case "close":
                return this.close(strand);
            case "shutdownRead":
                return this.shutdownRead(strand);
            case "shutdownWrite":
                return this.shutdownWrite(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Names must match exactly. An unknown name skips the switch and reaches the throw, so null
     * comes back only for a field whose value is nil, such as config before init.
     */
    public Object get(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "id":
                // Integer fields come back boxed as Long.
                return id;
            case "config":
                return config;
            case "localAddress":
                return localAddress;
            case "localPort":
                return localPort;
            case "remoteAddress":
                return remoteAddress;
            case "remotePort":
                return remotePort;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Used after construction, for example by init to store config before connecting.
     */
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // The update check runs before the assignment, so a rejected value leaves the field
        // unchanged.
        super.checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "id":
                // Integer fields are converted to long before they are stored.
                id = TypeChecker.anyToInt(value);
                return;
            case "config":
                config = value;
                return;
            case "localAddress":
                localAddress = value;
                return;
            case "localPort":
                localPort = TypeChecker.anyToInt(value);
                return;
            case "remoteAddress":
                remoteAddress = value;
                return;
            case "remotePort":
                remotePort = TypeChecker.anyToInt(value);
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Same as set, but it uses the check for construction time.
     */
    public void setOnInitialization(BString key, Object value) {
        String fieldName = key.getValue();
        // This is the check used while $init$ gives fields their first values; otherwise the
        // method stores exactly as set does.
        super.checkFieldUpdateOnInitialization(fieldName, value);
        switch (fieldName) {
            case "id":
                id = TypeChecker.anyToInt(value);
                return;
            case "config":
                config = value;
                return;
            case "localAddress":
                localAddress = value;
                return;
            case "localPort":
                localPort = TypeChecker.anyToInt(value);
                return;
            case "remoteAddress":
                remoteAddress = value;
                return;
            case "remotePort":
                remotePort = TypeChecker.anyToInt(value);
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Sets the fields' defaults (no config, no addresses, ports and id 0), then runs init through
     * call().
     */
    public Object $init$(Strand __strand, Object config, boolean config$impl$0) {
        // A cancelled strand throws before any state is restored or any field is touched.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        Object nilValue = null;
        BString fieldName = null;
        long zero = 0;
        int __state = 0;
        // A resumeIndex above zero means a frame is waiting. The index is decremented first, then
        // the top frame is popped and its locals restored, so the switch resumes at the saved
        // state instead of setting the defaults again. The cast assumes that frame was pushed by
        // this same method.
        if (__strand.resumeIndex > 0) {
            Client_$init$Frame __frame = (Client_$init$Frame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            config = __frame._2;
            config$impl$0 = __frame._syn0;
            nilValue = __frame._3;
            fieldName = __frame._6;
            zero = __frame._7;
            __state = __frame.state;
        }
        // The cases fall through on purpose. A fresh call runs 0, then 1, then returns in case 2;
        // a resumed call enters at the saved state.
        switch (__state) {
            case 0:
                nilValue = null;
                zero = 0L;
                fieldName = new BmpStringValue("config");
                // setOnInitialization is used for every default, so each field goes through the
                // construction-time check rather than the one in set.
                this.setOnInitialization(fieldName, nilValue);
                fieldName = new BmpStringValue("remotePort");
                this.setOnInitialization(fieldName, zero);
                fieldName = new BmpStringValue("localPort");
                this.setOnInitialization(fieldName, zero);
                fieldName = new BmpStringValue("remoteAddress");
                this.setOnInitialization(fieldName, nilValue);
                fieldName = new BmpStringValue("localAddress");
                this.setOnInitialization(fieldName, nilValue);
                fieldName = new BmpStringValue("id");
                this.setOnInitialization(fieldName, zero);
            case 1:
                // State 1 is saved before the call, so a resume runs init again.
                __state = 1;
                // The call dispatcher drops init's return value and returns null, so result stays
                // null on a normal return. An error in init is thrown out through $init$ rather
                // than returned.
                result = this.call(__strand, "init", new Object[] {config, true});
                // When init yields, break skips the return and the code below saves a frame with
                // __state 1, which is the only state this method saves.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
            // An unexpected state breaks out and saves a frame with that state unchanged.
            default:
                break;
        }
        // Every local is saved, then the frame is stored at resumeIndex and the index is
        // incremented. A stack deeper than the frames array throws ArrayIndexOutOfBoundsException.
        Client_$init$Frame __frame = new Client_$init$Frame();
        __frame._1 = result;
        __frame._2 = config;
        __frame._syn0 = config$impl$0;
        __frame._3 = nilValue;
        __frame._6 = fieldName;
        __frame._7 = zero;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

    /**
     * Stores the config and connects through initClientEndpoint. An error from it is thrown;
     * otherwise init returns null.
     */
    public Object init(Strand __strand, Object config, boolean config$impl$0) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        boolean matched = false;
        MapValue configRecord = null;
        BString fieldName = null;
        Object initResult = null;
        ErrorValue error = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            Client_initFrame __frame = (Client_initFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            config = __frame._2;
            config$impl$0 = __frame._syn0;
            matched = __frame._3;
            configRecord = __frame._6;
            fieldName = __frame._9;
            initResult = __frame._10;
            error = __frame._17;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
                fieldName = new BmpStringValue("config");
                // Config is stored before connecting, so the field holds it even when
                // initClientEndpoint returns an error.
                this.set(fieldName, config);
                // The cast expects a map; a nil config gives a null configRecord, which is passed
                // on as is.
                configRecord = (MapValue) config;
            case 1:
                // State 1 is saved before the call, so a resume connects again.
                __state = 1;
                // The Client and its config record are passed on, each followed by a true supplied
                // flag.
                initResult = client_socket.initClientEndpoint(__strand, this, true, configRecord, true);
                if (__strand.isYielded()) {
                    break;
                }
                // matched is computed only after a call that did not yield. Only an error result
                // is thrown; any other value, nil included, ends with result null.
                matched = TypeChecker.checkIsType(initResult, BTypes.typeError);
            case 2:
                if (matched) {
                    error = (ErrorValue) initResult;
                    // Throwing here skips the frame push, so a failed init leaves nothing on the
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
        Client_initFrame __frame = new Client_initFrame();
        __frame._1 = result;
        __frame._2 = config;
        __frame._syn0 = config$impl$0;
        __frame._3 = matched;
        __frame._6 = configRecord;
        __frame._9 = fieldName;
        __frame._10 = initResult;
        __frame._17 = error;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

    /**
     * Writes content through externWrite: the number of bytes written, or an error.
     */
    public Object write(Strand __strand, ArrayValue content, boolean content$impl$0) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            Client_writeFrame __frame = (Client_writeFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            content = __frame._2;
            content$impl$0 = __frame._syn0;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
            case 1:
                __state = 1;
                // The count is never compared with the length of content here, so a short count
                // reaches the caller as is.
                result = client_socket.externWrite(__strand, this, true, content, true);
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
        Client_writeFrame __frame = new Client_writeFrame();
        __frame._1 = result;
        __frame._2 = content;
        __frame._syn0 = content$impl$0;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

    /**
     * Reads through externRead: [bytes, count] or an error. An omitted length becomes -1, no
     * limit.
     */
    public Object read(Strand __strand, long length, boolean length$impl$0) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            Client_readFrame __frame = (Client_readFrame) __strand.frames[--__strand.resumeIndex];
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
                // Worked example: read(0, false) inverts the flag to true, so length becomes -1.
                // read(16, true) inverts it to false, so length stays 16. A supplied 0 stays 0.
                if (length$impl$0) {
                    length = -1;
                }
            case 2:
                // State 2 is saved before the native call, so a resume repeats only the read.
                // Re-entering at 0 would invert the saved flag a second time and undo the first
                // inversion.
                __state = 2;
                result = client_socket.externRead(__strand, this, true, length, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        Client_readFrame __frame = new Client_readFrame();
        __frame._1 = result;
        __frame._2 = length;
        __frame._syn0 = length$impl$0;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

    /**
     * Closes the connection through closeClient: nil or an error.
     */
    public Object close(Strand __strand) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            Client_closeFrame __frame = (Client_closeFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
            case 1:
                __state = 1;
                // The close result, nil or an error, is returned without being checked, so a
                // failed close does not throw here.
                result = client_socket.closeClient(__strand, this, true);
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
        Client_closeFrame __frame = new Client_closeFrame();
        __frame._1 = result;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

    /**
     * Shuts down reading through externShutdownRead: nil or an error.
     */
    public Object shutdownRead(Strand __strand) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            Client_shutdownReadFrame __frame = (Client_shutdownReadFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
            case 1:
                __state = 1;
                // This method takes no arguments, so its frame holds only the result and the
                // state.
                result = client_socket.externShutdownRead(__strand, this, true);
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
        Client_shutdownReadFrame __frame = new Client_shutdownReadFrame();
        __frame._1 = result;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

    /**
     * Shuts down writing through externShutdownWrite, so the peer reads the
     * end of the stream: nil or an error.
     */
    public Object shutdownWrite(Strand __strand) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            Client_shutdownWriteFrame __frame = (Client_shutdownWriteFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
            case 1:
                __state = 1;
                // As with shutdownRead, the native result is returned without being checked.
                result = client_socket.externShutdownWrite(__strand, this, true);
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
        Client_shutdownWriteFrame __frame = new Client_shutdownWriteFrame();
        __frame._1 = result;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }
}
