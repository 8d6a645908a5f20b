/*
 * Each extern function here wraps one TcpChannel call in the same resumable shape: throw if the
 * strand is cancelled, restore locals and state from a frame popped off the strand when
 * resumeIndex is positive, then switch on state. State 0 copies the arguments, makes the call and
 * falls through to break, so a fresh call returns the Java result unchanged. $annot_func$0 follows
 * the same shape but builds an annotation map instead. Frames are pushed with resumeIndex++ and
 * popped with --resumeIndex, so they come back in reverse order of saving.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Extern functions of the socket Client, each a resumable call of the Java in TcpChannel, and
 * the annotations of Client.read.
 */
public class client_socket {

    /**
     * The annotations of Client.read, which module init stores under "Client.read": under
     * "$returns$", those of its return value, which is marked tainted as it comes from the network.
     */
    public static MapValue $annot_func$0(Strand __strand) {
        // Checked before any work, so a cancelled strand gets a CancelledFutureError and nothing
        // is built.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue annotations = null;
        TypedescValue mapType = null;
        BString key = null;
        MapValue returnAnnotations = null;
        int __state = 0;
        // A positive resumeIndex means a frame was left on this strand; the pre-decrement takes
        // the most recently pushed one.
        if (__strand.resumeIndex > 0) {
            $annot_func$0Frame __frame = ($annot_func$0Frame) __strand.frames[--__strand.resumeIndex];
            annotations = __frame._0;
            mapType = __frame._1;
            key = __frame._3;
            returnAnnotations = __frame._4;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
                // One map<any> typedesc instantiates both the outer and the inner map.
                mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                annotations = (MapValue) mapType.instantiate(__strand, new MappingInitialValueEntry[0]);
                key = new BmpStringValue("$returns$");
                // The inner map holds a single entry, the tainted annotation set to true.
                returnAnnotations = (MapValue) mapType.instantiate(__strand, new MappingInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
                // Stores the inner map under "$returns$", giving {"$returns$":
                // {"ballerina/lang.annotations:1.0.0:tainted": true}}.
                MapUtils.handleMapStore(annotations, key, returnAnnotations);
            // Cases 0 to 3 all end at the break and return the map; 1 to 3 return whatever a
            // restored frame held.
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$0Frame __frame = new $annot_func$0Frame();
                __frame._0 = annotations;
                __frame._1 = mapType;
                __frame._3 = key;
                __frame._4 = returnAnnotations;
                __frame.state = __state;
                // The frame is stored at the current index before it is incremented, the reverse
                // of the pop above.
                __strand.frames[__strand.resumeIndex++] = __frame;
                return annotations;
            }
        }
        // After case 0 this returns a newly built map, so each call builds its own.
        return annotations;
    }

    /**
     * Connects the client as its config says; nil, or a GenericError.
     */
    public static Object initClientEndpoint(Strand __strand, ObjectValue client, boolean client$impl$0, MapValue config, boolean config$impl$1) {
        // Cancellation is checked before connecting, so a cancelled strand opens no socket.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        // On resume the parameters themselves are overwritten by the frame's copies, so the call
        // works on the values saved, not the ones just passed.
        if (__strand.resumeIndex > 0) {
            initClientEndpointFrame __frame = (initClientEndpointFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            client = __frame._1;
            client$impl$0 = __frame._syn0;
            config = __frame._2;
            config$impl$1 = __frame._syn1;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = __frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                // The arguments are copied into these locals, which the default branch also saves,
                // so a frame holds exactly what the Java call received.
                $_param_jobject_var0_$ = client;
                $_param_jobject_var1_$ = config;
                // Blocks this strand's thread until connect succeeds or fails, and may start the
                // callback service's thread before returning.
                $_ret_jobject_var_$ = TcpChannel.initEndpoint($_param_jobject_var0_$, $_param_jobject_var1_$);
                // null means nil, the success result.
                result = $_ret_jobject_var_$;
            // Cases 1 to 3 skip the connect, so a resumed call does not connect a second time.
            case 1:
            case 2:
            case 3:
                break;
            default: {
                initClientEndpointFrame __frame = new initClientEndpointFrame();
                __frame._0 = result;
                __frame._1 = client;
                __frame._syn0 = client$impl$0;
                __frame._2 = config;
                __frame._syn1 = config$impl$1;
                __frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
                __frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
                __frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
                __frame.state = __state;
                // Pushes the frame for a later call with a positive resumeIndex to pop.
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
            }
        }
        return result;
    }

    /**
     * Writes content: the number of bytes written, or a GenericError.
     */
    public static Object externWrite(Strand __strand, ObjectValue client, boolean client$impl$0, ArrayValue content, boolean content$impl$1) {
        // Checked before writing, so a cancelled strand sends no bytes.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            externWriteFrame __frame = (externWriteFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            client = __frame._1;
            client$impl$0 = __frame._syn0;
            content = __frame._2;
            content$impl$1 = __frame._syn1;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = __frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                $_param_jobject_var0_$ = client;
                $_param_jobject_var1_$ = content;
                // Returns the byte count as a boxed long, e.g. 5 for a 5-byte array, or a
                // GenericError value when the stream fails.
                $_ret_jobject_var_$ = TcpChannel.write($_param_jobject_var0_$, $_param_jobject_var1_$);
                result = $_ret_jobject_var_$;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                externWriteFrame __frame = new externWriteFrame();
                __frame._0 = result;
                __frame._1 = client;
                __frame._syn0 = client$impl$0;
                __frame._2 = content;
                __frame._syn1 = content$impl$1;
                __frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
                __frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
                __frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
                __frame.state = __state;
                // The frame keeps the result next to the arguments, so a resumed call returns it
                // from cases 1 to 3.
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
            }
        }
        return result;
    }

    /**
     * Reads at most length bytes, or what has arrived when length is not positive: [bytes,
     * count], or an error.
     */
    public static Object externRead(Strand __strand, ObjectValue client, boolean client$impl$0, long length, boolean length$impl$1) {
        // A cancelled strand throws here before any byte is consumed from the stream.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            externReadFrame __frame = (externReadFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            client = __frame._1;
            client$impl$0 = __frame._syn0;
            // length is a primitive long, so it is saved and restored by value in the frame.
            length = __frame._2;
            length$impl$1 = __frame._syn1;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                $_param_jobject_var0_$ = client;
                // May block up to the read timeout; with length 0 it reads into a 65536-byte
                // buffer and returns whatever has arrived.
                $_ret_jobject_var_$ = TcpChannel.read($_param_jobject_var0_$, length);
                // The result is the [bytes, count] array, with count -1 at end of stream, or a
                // ReadTimedOutError or GenericError value.
                result = $_ret_jobject_var_$;
            // A resumed call skips the read and returns the saved result, so no data is consumed
            // twice.
            case 1:
            case 2:
            case 3:
                break;
            default: {
                externReadFrame __frame = new externReadFrame();
                __frame._0 = result;
                __frame._1 = client;
                __frame._syn0 = client$impl$0;
                __frame._2 = length;
                __frame._syn1 = length$impl$1;
                __frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
                __frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
            }
        }
        return result;
    }

    /**
     * Closes the connection: nil, or a GenericError.
     */
    public static Object closeClient(Strand __strand, ObjectValue client, boolean client$impl$0) {
        // Cancellation is checked before closing, so a cancelled strand leaves the connection
        // open.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            // Only the client and the Java-side locals are restored here, since closing takes no
            // other argument.
            closeClientFrame __frame = (closeClientFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            client = __frame._1;
            client$impl$0 = __frame._syn0;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                $_param_jobject_var0_$ = client;
                // Closing also ends the connection's serve thread, if any, without an onError
                // call, because the socket is then closed on this side.
                $_ret_jobject_var_$ = TcpChannel.close($_param_jobject_var0_$);
                result = $_ret_jobject_var_$;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                closeClientFrame __frame = new closeClientFrame();
                __frame._0 = result;
                __frame._1 = client;
                __frame._syn0 = client$impl$0;
                __frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
                __frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                // The saved frame keeps the result so a resumed call can return it without closing
                // again.
                return result;
            }
        }
        return result;
    }

    /**
     * Shuts down reading: nil, or a GenericError.
     */
    public static Object externShutdownRead(Strand __strand, ObjectValue client, boolean client$impl$0) {
        // A cancelled strand throws before the shutdown, leaving the input side untouched.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            externShutdownReadFrame __frame = (externShutdownReadFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            client = __frame._1;
            client$impl$0 = __frame._syn0;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                $_param_jobject_var0_$ = client;
                // After shutdownInput, later reads on this side see end of stream, so read returns
                // [[], -1].
                $_ret_jobject_var_$ = TcpChannel.shutdownRead($_param_jobject_var0_$);
                result = $_ret_jobject_var_$;
            // Cases 1 to 3 skip the call, so a resumed call returns the saved result instead of
            // shutting down again.
            case 1:
            case 2:
            case 3:
                break;
            default: {
                externShutdownReadFrame __frame = new externShutdownReadFrame();
                __frame._0 = result;
                __frame._1 = client;
                __frame._syn0 = client$impl$0;
                __frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
                __frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
            }
        }
        return result;
    }

    /**
     * Shuts down writing: nil, or a GenericError.
     */
    public static Object externShutdownWrite(Strand __strand, ObjectValue client, boolean client$impl$0) {
        // A cancelled strand throws before the shutdown, leaving the output side untouched.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            externShutdownWriteFrame __frame = (externShutdownWriteFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            client = __frame._1;
            client$impl$0 = __frame._syn0;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                $_param_jobject_var0_$ = client;
                // shutdownOutput lets the peer see end of stream while this side can still read;
                // later writes fail and write returns a GenericError.
                $_ret_jobject_var_$ = TcpChannel.shutdownWrite($_param_jobject_var0_$);
                result = $_ret_jobject_var_$;
            // Likewise a resumed call returns the saved result without a second shutdownOutput.
            case 1:
            case 2:
            case 3:
                break;
            default: {
                externShutdownWriteFrame __frame = new externShutdownWriteFrame();
                __frame._0 = result;
                __frame._1 = client;
                __frame._syn0 = client$impl$0;
                __frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
                __frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
            }
        }
        return result;
    }
}
