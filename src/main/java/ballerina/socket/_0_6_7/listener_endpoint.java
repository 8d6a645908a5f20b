/*
 * Bridges the socket Listener's extern functions to TcpServer's static init, register, start and
 * stop methods, in the resumable form the strand scheduler uses. Every method first checks the
 * strand for cancellation. When the strand's resumeIndex shows saved frames, it pops the top frame
 * and restores every parameter, staged slot and state from it. Object parameters are staged in
 * $_param slots and the return value in $_ret before being copied to result, so a frame saved on
 * the way out holds the whole call. Frames share the strand's frames array, so a resume must pop
 * them in the reverse of push order, each cast to the frame class of the method reading it.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Extern functions of the socket Listener, each a resumable call of the Java in TcpServer.
 */
public class listener_endpoint {

    /**
     * Binds the listener's server socket to config.interface and port: nil, or a GenericError.
     */
    public static Object initServer(Strand __strand, ObjectValue listener, boolean listener$impl$0, long port, boolean port$impl$1, MapValue config, boolean config$impl$2) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws and
        // leaves its saved frames and resumeIndex as they were.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        // A fresh call starts with null slots and state 0; only a restored frame changes them.
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the top frame, and the cast throws
            // ClassCastException if that frame was saved by a different method.
            initServerFrame __frame = (initServerFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            listener = __frame._1;
            // The boolean companion of each parameter is only carried into and out of frames;
            // nothing in this method reads it.
            listener$impl$0 = __frame._syn0;
            // port is a long, so it is restored straight into the parameter and has no staged
            // slot; that is why the slots here are var0 and var2, numbered by parameter position,
            // with no var1.
            port = __frame._2;
            port$impl$1 = __frame._syn1;
            config = __frame._3;
            config$impl$2 = __frame._syn2;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_param_jobject_var2_$ = __frame.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                // The object parameters are copied into their slots before the call, so the values
                // handed to TcpServer are exactly the ones a saved frame would keep; port goes
                // through by value.
                $_param_jobject_var0_$ = listener;
                $_param_jobject_var2_$ = config;
                // Whatever TcpServer.init returns becomes the result unchanged, and an exception
                // it throws propagates out without any frame being saved.
                $_ret_jobject_var_$ = TcpServer.init($_param_jobject_var0_$, port, $_param_jobject_var2_$);
                result = $_ret_jobject_var_$;
            // Case 0 has no break and falls into the shared break, so a fresh call reaches the
            // final return carrying TcpServer's result.
            case 1:
            case 2:
            case 3:
                break;
            // Example: a restored state of 4 lands here, builds a new frame with state 4 and
            // pushes it at the index it was popped from, so TcpServer.init is not called and the
            // next resume sees the same state again.
            default: {
                initServerFrame __frame = new initServerFrame();
                __frame._0 = result;
                __frame._1 = listener;
                __frame._syn0 = listener$impl$0;
                __frame._2 = port;
                __frame._syn1 = port$impl$1;
                __frame._3 = config;
                __frame._syn2 = config$impl$2;
                __frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
                __frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
                __frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
                __frame.state = __state;
                // Post-incrementing writes at the current top and leaves resumeIndex one higher,
                // the mirror of the pop above.
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
            }
        }
        return result;
    }

    /**
     * Begins accepting connections for the registered service: nil.
     */
    public static Object startService(Strand __strand, ObjectValue listener, boolean listener$impl$0) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            // Same pop as initServer; only the listener, its companion flag and the two slots need
            // restoring, since startService takes no other parameter.
            startServiceFrame __frame = (startServiceFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            listener = __frame._1;
            listener$impl$0 = __frame._syn0;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                $_param_jobject_var0_$ = listener;
                // start receives only the staged listener, so startServiceFrame needs just one
                // $_param field.
                $_ret_jobject_var_$ = TcpServer.start($_param_jobject_var0_$);
                result = $_ret_jobject_var_$;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // The saved fields mirror the restore block above one for one; adding a parameter
                // means changing both places and startServiceFrame together.
                startServiceFrame __frame = new startServiceFrame();
                __frame._0 = result;
                __frame._1 = listener;
                __frame._syn0 = listener$impl$0;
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
     * Registers the service that accepted connections are handed to: nil.
     */
    public static Object externRegister(Strand __strand, ObjectValue listener, boolean listener$impl$0, ObjectValue service, boolean service$impl$1) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        // Both listener and service are objects, so each gets its own staged slot, var0 and var1
        // by parameter position.
        ObjectValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            externRegisterFrame __frame = (externRegisterFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            listener = __frame._1;
            listener$impl$0 = __frame._syn0;
            // service is restored from frame field _2 and its flag from _syn1, following the same
            // position order as the save below.
            service = __frame._2;
            service$impl$1 = __frame._syn1;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = __frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                $_param_jobject_var0_$ = listener;
                $_param_jobject_var1_$ = service;
                // register gets the same listener and service references the caller passed, since
                // the slots hold references rather than copies.
                $_ret_jobject_var_$ = TcpServer.register($_param_jobject_var0_$, $_param_jobject_var1_$);
                result = $_ret_jobject_var_$;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // A frame rebuilt here keeps the restored state, so a state outside 0 to 3 never
                // reaches TcpServer.register.
                externRegisterFrame __frame = new externRegisterFrame();
                __frame._0 = result;
                __frame._1 = listener;
                __frame._syn0 = listener$impl$0;
                __frame._2 = service;
                __frame._syn1 = service$impl$1;
                __frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
                __frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
                __frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
            }
        }
        return result;
    }

    /**
     * Stops accepting connections, and with force closes the open ones: nil, or a GenericError.
     */
    public static Object externStop(Strand __strand, ObjectValue listener, boolean listener$impl$0, boolean force, boolean force$impl$1) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object result = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            externStopFrame __frame = (externStopFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            listener = __frame._1;
            listener$impl$0 = __frame._syn0;
            // force is a plain boolean parameter held in frame field _2, separate from the _syn
            // fields that carry the companion flags.
            force = __frame._2;
            force$impl$1 = __frame._syn1;
            $_param_jobject_var0_$ = __frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = __frame.$_ret_jobject_var_$;
            __state = __frame.state;
        }
        // State 0 makes the Java call, which runs to its end on this thread. States 1 to 3
        // return the restored result, and any other state saves a frame.
        switch (__state) {
            case 0:
                $_param_jobject_var0_$ = listener;
                // force is passed by value straight to TcpServer.stop; only the listener goes
                // through a staged slot.
                $_ret_jobject_var_$ = TcpServer.stop($_param_jobject_var0_$, force);
                result = $_ret_jobject_var_$;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Every restored value, including force, is written back so a later resume sees
                // the same arguments.
                externStopFrame __frame = new externStopFrame();
                __frame._0 = result;
                __frame._1 = listener;
                __frame._syn0 = listener$impl$0;
                __frame._2 = force;
                __frame._syn1 = force$impl$1;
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
