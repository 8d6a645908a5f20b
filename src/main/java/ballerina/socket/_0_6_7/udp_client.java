/*
 * Bridges the socket UdpClient's extern functions to UdpChannel's static init, sendTo, receiveFrom
 * and close methods, using the same resumable pattern as the Listener bridge. Each method throws
 * at once on a cancelled strand and restores parameters, staged slots and state from the top frame
 * when resumeIndex is positive. Otherwise it calls UdpChannel with its object arguments staged in
 * $_param slots. The value UdpChannel returns, whether a count, a tuple, nil or an error, is
 * handed back untouched; this layer creates no error value except the cancellation error. Frame
 * classes are matched to methods only by the cast on pop, so frames must be popped in reverse push
 * order.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Extern functions of the socket UdpClient, each a resumable call of the Java in UdpChannel.
 */
public class udp_client {

    /**
     * Binds the client's datagram socket to localAddress, or to a free port when it is nil: nil,
     * or a GenericError.
     */
    public static Object initUdpClientEndpoint(Strand __strand, ObjectValue client, boolean client$impl$0, Object localAddress, boolean localAddress$impl$1, MapValue config, boolean config$impl$2) {
        // Checked before any restore, so cancellation throws even on a resume and leaves the
        // frames array as it was.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        // localAddress is typed Object because it may be nil, and its slot keeps that type so a
        // nil address survives a save and restore.
        Object $_param_jobject_var1_$ = null;
        MapValue $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            // Pre-decrement pops the top frame; the cast fails with ClassCastException unless that
            // frame was saved by this method.
            initUdpClientEndpointFrame __frame = (initUdpClientEndpointFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            client = __frame._1;
            // The companion booleans go back into their parameters but are never read in this
            // method.
            client$impl$0 = __frame._syn0;
            localAddress = __frame._2;
            localAddress$impl$1 = __frame._syn1;
            config = __frame._3;
            config$impl$2 = __frame._syn2;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = __frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = __frame.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                $_param_jobject_var0_$ = client;
                // localAddress goes through unchanged, nil included; choosing a free port in that
                // case is left to UdpChannel.init.
                $_param_jobject_var1_$ = localAddress;
                $_param_jobject_var2_$ = config;
                $_ret_jobject_var_$ = UdpChannel.init($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                result = $_ret_jobject_var_$;
            // Case 0 falls through into the shared break, so a fresh call reaches the final return
            // with UdpChannel's result.
            case 1:
            case 2:
            case 3:
                break;
            // Example: a frame restored with state 5 is rebuilt with state 5 and pushed back at
            // the same index, so UdpChannel.init is not called and the next resume restores it
            // again.
            default: {
                initUdpClientEndpointFrame __frame = new initUdpClientEndpointFrame();
                __frame._0 = result;
                __frame._1 = client;
                __frame._syn0 = client$impl$0;
                __frame._2 = localAddress;
                __frame._syn1 = localAddress$impl$1;
                __frame._3 = config;
                __frame._syn2 = config$impl$2;
                __frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
                __frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
                __frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
                __frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
                __frame.state = __state;
                // resumeIndex++ writes at the slot the pop just vacated and brings the count of
                // saved frames back to where it was.
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
            }
        }
        return result;
    }

    /**
     * Sends content to address: the number of bytes sent, or a GenericError.
     */
    public static Object externSendTo(Strand __strand, ObjectValue client, boolean client$impl$0, ArrayValue content, boolean content$impl$1, MapValue address, boolean address$impl$2) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        // content and address are objects, so both are staged beside client; externSendToFrame
        // carries three $_param fields to hold them.
        ArrayValue $_param_jobject_var1_$ = null;
        MapValue $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            // Fields _1 to _3 hold client, content and address in parameter order, and _0 holds
            // the result.
            externSendToFrame __frame = (externSendToFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            client = __frame._1;
            client$impl$0 = __frame._syn0;
            content = __frame._2;
            content$impl$1 = __frame._syn1;
            address = __frame._3;
            address$impl$2 = __frame._syn2;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = __frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = __frame.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                $_param_jobject_var0_$ = client;
                $_param_jobject_var1_$ = content;
                $_param_jobject_var2_$ = address;
                // The count sendTo returns is the whole result; this method does not compare it
                // with the content's length.
                $_ret_jobject_var_$ = UdpChannel.sendTo($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                result = $_ret_jobject_var_$;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Each saved field must match a restore line above and a field of
                // externSendToFrame; the three lists follow the same order.
                externSendToFrame __frame = new externSendToFrame();
                __frame._0 = result;
                __frame._1 = client;
                __frame._syn0 = client$impl$0;
                __frame._2 = content;
                __frame._syn1 = content$impl$1;
                __frame._3 = address;
                __frame._syn2 = address$impl$2;
                __frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
                __frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
                __frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
                __frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
            }
        }
        return result;
    }

    /**
     * Receives the next datagram, at most length bytes of it when length is positive: [bytes,
     * count, sender Address], or an error.
     */
    public static Object externReceiveFrom(Strand __strand, ObjectValue client, boolean client$impl$0, long length, boolean length$impl$1) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        // length is a long, so only client needs a staged slot, and length is saved directly in
        // frame field _2.
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            externReceiveFromFrame __frame = (externReceiveFromFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            client = __frame._1;
            client$impl$0 = __frame._syn0;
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
                // Zero and negative lengths reach receiveFrom unfiltered; the tuple or error it
                // returns becomes the result as is.
                $_ret_jobject_var_$ = UdpChannel.receiveFrom($_param_jobject_var0_$, length);
                result = $_ret_jobject_var_$;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // The frame keeps length as well as client, so a resumed call would pass the same
                // limit.
                externReceiveFromFrame __frame = new externReceiveFromFrame();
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
     * Closes the datagram socket: nil.
     */
    public static Object closeUdpClient(Strand __strand, ObjectValue client, boolean client$impl$0) {
        // Even close checks cancellation first, so a cancelled strand throws and UdpChannel.close
        // is not reached.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            closeUdpClientFrame __frame = (closeUdpClientFrame) __strand.frames[--__strand.resumeIndex];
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
                // Only the staged client is passed, and whatever close returns goes back
                // unchanged.
                $_ret_jobject_var_$ = UdpChannel.close($_param_jobject_var0_$);
                result = $_ret_jobject_var_$;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // closeUdpClientFrame needs only the client, its flag, one slot, the return value
                // and the state.
                closeUdpClientFrame __frame = new closeUdpClientFrame();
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
