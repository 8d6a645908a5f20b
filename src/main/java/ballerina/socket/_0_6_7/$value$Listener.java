/*
 * Implements a listener object whose lifecycle methods are reached by name through call. Start,
 * both stops, attach and init each hand their work to a listener_endpoint routine and pass this
 * listener along. Every method shares one resumable pattern. It first checks strand.cancel. When
 * resumeIndex is above zero, it pops a saved frame from strand.frames and restores its locals and
 * state. It then switches on the state number. If the strand yielded during the external call, it
 * pushes a new frame holding the current state, so the next invocation re-enters at the same
 * point. $init$ fills in an omitted config and forwards through call("init"). That path either
 * uses the config as given or builds a default ListenerConfig, starts the server, and throws any
 * error that comes back.
 */
package ballerina.socket._0_6_7;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;

public class $value$Listener extends org.ballerinalang.jvm.values.AbstractObjectValue implements org.ballerinalang.jvm.values.ObjectValue {

     public $value$Listener(org.ballerinalang.jvm.types.BObjectType type) {
        super(type);
     }

     @Override
     public java.lang.Object call(org.ballerinalang.jvm.scheduling.Strand strand, java.lang.String methodName, java.lang.Object[] args) {
        switch (methodName) {
            case "__attach":
                return this.__attach(strand, (org.ballerinalang.jvm.values.ObjectValue) args[0], (boolean) args[1], args[2], (boolean) args[3]);
            case "__detach":
                return this.__detach(strand, (org.ballerinalang.jvm.values.ObjectValue) args[0], (boolean) args[1]);
            case "init":
                // anyToInt turns the untyped first argument into the long port that init expects.
                this.init(strand, org.ballerinalang.jvm.TypeChecker.anyToInt(args[0]), (boolean) args[1], args[2], (boolean) args[3]);
                return null;
            case "$init$":
                this.$init$(strand, org.ballerinalang.jvm.TypeChecker.anyToInt(args[0]), (boolean) args[1], args[2], (boolean) args[3]);
                return null;
            case "__start":
                return this.__start(strand);
            case "__immediateStop":
                return this.__immediateStop(strand);
            case "__gracefulStop":
                return this.__gracefulStop(strand);
            default:
                 throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException(
                "No such field or method: " + methodName);
         }
     }

     /**
      * The switch on the name's hash code has only a default branch, so every field name throws;
      * no field can be read through get.
      */
     public java.lang.Object get(org.ballerinalang.jvm.values.api.BString fieldName) {
        java.lang.String name = fieldName.getValue();
        switch(name.hashCode()) {
            default: throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + name);
        }
    }

     public void set(org.ballerinalang.jvm.values.api.BString fieldName, java.lang.Object value) {
     java.lang.String name;
     // checkFieldUpdate runs before the lookup, so its checks apply to every call even though
     // every name then reaches the throwing default.
     super.checkFieldUpdate(name = fieldName.getValue(), value);
     switch (name.hashCode()) {
         default: throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException(
         "No such field or method: " + name);
         }
     }

     public void setOnInitialization(org.ballerinalang.jvm.values.api.BString fieldName, java.lang.Object value) {
            java.lang.String name;
            // Same as set, but the superclass check is the one used during initialization; every
            // name still ends in the throwing default.
            super.checkFieldUpdateOnInitialization(name = fieldName.getValue(), value);
            switch (name.hashCode()) {
                default: throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + name);
                }
            }

     /**
      * Starts the listener through listener_endpoint.startService and returns whatever that call
      * gives back.
      */
     public java.lang.Object __start(org.ballerinalang.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError();  }
        java.lang.Object result = null;
        int __state = 0;
        // A resumeIndex above zero means an earlier yield left a frame. The pre-decrement pops the
        // top of the frame stack, so frames must be restored in the reverse order they were
        // pushed.
        if (__strand.resumeIndex > 0) {
             Listener___startFrame __frame = (Listener___startFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
             __state = __frame.state;
        }
        switch (__state) { 
            case 0: 
            case 1:
                // The state is set to 1 before the call, so a resume re-enters at case 1 and calls
                // startService again on the same strand.
                __state = 1;
                
                result = listener_endpoint.startService(__strand, this, true);
                // On a yield, break leaves the switch and reaches the frame-saving code below
                // instead of returning.
                if (__strand.isYielded()) {
                            break; }
            case 2:
            case 3:
            case 4:
                // States 2 to 4 skip the call and return the restored result directly.
                return result;
            default:
                break;
            } 
            // the strand yielded: keep the state so the call can resume
            Listener___startFrame __frame = new Listener___startFrame(); 
            __frame._1 = result;
            __frame.state = __state; 
            // Pushing the frame and incrementing resumeIndex mirrors the pop at the top of the
            // method, keeping strand.frames a stack.
            __strand.frames[__strand.resumeIndex++] = __frame; 
            return result; 
        }
		 
		 /**
		  * Stops the listener through externStop with force false; on resume, the restored force
		  * value is used instead of being recomputed.
		  */
		 public java.lang.Object __gracefulStop(org.ballerinalang.jvm.scheduling.Strand __strand) {
            if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError();  }
            java.lang.Object result = null;
            boolean force = false;
            int __state = 0;
            if (__strand.resumeIndex > 0) {
                  Listener___gracefulStopFrame __frame = (Listener___gracefulStopFrame) __strand.frames[--__strand.resumeIndex];
                result = __frame._1;
                 force = __frame._3;
                 __state = __frame.state;
            }
            switch (__state) { 
                case 0: 
                    // A graceful stop passes force = false: open connections go on.
                    force = false;
                case 1:
                    __state = 1;
                    
                    // Each true after an argument marks that argument as supplied, matching the
                    // flags that call passes along.
                    result = listener_endpoint.externStop(__strand, this, true, force, true);
                    if (__strand.isYielded()) {
                                 break; }
                case 2:
                case 3:
                case 4:
                    // With no yield, the result of externStop is returned at once and no frame is
                    // saved.
                    return result;
                default:
                    break;
                } 
                Listener___gracefulStopFrame __frame = new Listener___gracefulStopFrame(); 
                __frame._1 = result;
                __frame._3 = force;
                // State 1 is stored, so a resume skips case 0 and calls externStop again with the
                // saved force.
                __frame.state = __state; 
                __strand.frames[__strand.resumeIndex++] = __frame; 
                return result; 
            }
		 
		 /**
		  * Same flow as __gracefulStop, except that case 0 sets force to true before externStop.
		  */
		 public java.lang.Object __immediateStop(org.ballerinalang.jvm.scheduling.Strand __strand) {
            if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError();  }
            java.lang.Object result = null;
            boolean force = false;
            int __state = 0;
            if (__strand.resumeIndex > 0) {
                  Listener___immediateStopFrame __frame = (Listener___immediateStopFrame) __strand.frames[--__strand.resumeIndex];
                result = __frame._1;
                 force = __frame._3;
                 __state = __frame.state;
            }
            switch (__state) { 
                case 0: 
                    // An immediate stop passes force = true: open connections are closed too.
                    force = true;
                case 1:
                    __state = 1;
                    
                    // Reached from case 0 with force true, or from case 1 on resume with the force
                    // restored from the frame.
                    result = listener_endpoint.externStop(__strand, this, true, force, true);
                    if (__strand.isYielded()) {
                                 break; }
                case 2:
                case 3:
                case 4:
                    return result;
                default:
                    break;
                } 
                Listener___immediateStopFrame __frame = new Listener___immediateStopFrame(); 
                __frame._1 = result;
                __frame._3 = force;
                __frame.state = __state; 
                __strand.frames[__strand.resumeIndex++] = __frame; 
                return result; 
            }
		 
		 /**
		  * Registers a service with the listener through externRegister and returns that call's
		  * result. If the optional name argument was omitted, it is first set to null.
		  */
		 public java.lang.Object __attach(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.ObjectValue service, boolean service$impl$0, java.lang.Object name, boolean name$impl$1) {
            if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError();  }
            java.lang.Object result = null;
            java.lang.Object name$impl$2 = null;
            int __state = 0;
            if (__strand.resumeIndex > 0) {
                  Listener___attachFrame __frame = (Listener___attachFrame) __strand.frames[--__strand.resumeIndex];
                result = __frame._1;
                service = __frame._2;
                service$impl$0 = __frame._syn0;
                name = __frame._3;
                name$impl$1 = __frame._syn1;
                name$impl$2 = __frame._5;
                 __state = __frame.state;
            }
            // Breaking out of the suspend block reaches the frame-saving code. Every path that
            // finishes normally returns from inside the block.
            suspend: {
                switch (__state) { 
                    case 0: 
                        // after inverting, the flag is true when the argument was omitted
                        name$impl$1 = !name$impl$1;
                    case 1:
                        // A name that the caller supplied has a flag that is false after
                        // inversion, so break skips the default and goes straight to registration.
                        // For example, a flag of true becomes false, so execution breaks here and
                        // reaches externRegister.
                        if (!name$impl$1) {
                            break;
                        }
                        // Omitted name: it is set to null, and execution falls through cases 2 to
                        // 4 to the same break.
                        name$impl$2 = null;
                        name = name$impl$2;
                    case 2: 
                    case 3: 
                    case 4: 
                        break;
                    case 5: 
                    case 6: 
                    case 7: 
                        // States 5 to 7 return the restored result without registering again.
                        return result;
                    default:
                        break suspend;
                    } 
                // State 4 is recorded before the call, so a resumed call lands on case 4 and
                // repeats externRegister without redoing the defaulting.
                __state = 4;
                result = listener_endpoint.externRegister(__strand, this, true, service, true);
                // Without a yield the result is returned at once. A yield falls out of the suspend
                // block so the frame is saved.
                if (!__strand.isYielded()) {
                    return result;
                }
            }
                Listener___attachFrame __frame = new Listener___attachFrame(); 
                __frame._1 = result;
                __frame._2 = service;
                __frame._syn0 = service$impl$0;
                __frame._3 = name;
                __frame._syn1 = name$impl$1;
                __frame._5 = name$impl$2;
                __frame.state = __state; 
                __strand.frames[__strand.resumeIndex++] = __frame; 
                return result; 
            }
		 
		 /**
		  * Does no work and returns null. State 0 sets the result to null, and states 1 to 3 break
		  * straight to the return.
		  */
		 public java.lang.Object __detach(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.ObjectValue service, boolean service$impl$3) {
            if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError();  }
            java.lang.Object result = null;
            int __state = 0;
            if (__strand.resumeIndex > 0) {
                  Listener___detachFrame __frame = (Listener___detachFrame) __strand.frames[--__strand.resumeIndex];
                result = __frame._1;
                service = __frame._2;
                service$impl$3 = __frame._syn0;
                 __state = __frame.state;
            }
            switch (__state) { 
            case 0: 
                result = null;
            case 1:
            case 2: 
            case 3: 
                break;
            default:
                {
                    // Only state values outside 0 to 3 reach this branch, which saves the frame
                    // and returns.
                    Listener___detachFrame __frame = new Listener___detachFrame(); 
                    __frame._1 = result;
                    __frame._2 = service;
                    __frame._syn0 = service$impl$3;
                    __frame.state = __state; 
                    __strand.frames[__strand.resumeIndex++] = __frame; 
                    return result; 
                }
            } 
            return result;
        }
		 
		 /**
		  * Applies the default for an omitted config, then runs init through call. Because call
		  * returns null for "init", result is null whenever the strand does not yield.
		  */
		 public java.lang.Object $init$(org.ballerinalang.jvm.scheduling.Strand __strand, long port, boolean port$impl$0, java.lang.Object config, boolean config$impl$1) {
            if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError();  }
            java.lang.Object result = null;
            java.lang.Object config$impl$2 = null;
            int __state = 0;
            if (__strand.resumeIndex > 0) {
                  Listener_$init$Frame __frame = (Listener_$init$Frame) __strand.frames[--__strand.resumeIndex];
                result = __frame._1;
                port = __frame._2;
                port$impl$0 = __frame._syn0;
                config = __frame._3;
                config$impl$1 = __frame._syn1;
                config$impl$2 = __frame._5;
                 __state = __frame.state;
            }
            suspend: {
                switch (__state) { 
                    case 0: 
                        // after inverting, the flag is true when the argument was omitted
                        config$impl$1 = !config$impl$1;
                    case 1:
                        // A supplied config keeps its value, and break jumps to the init call. An
                        // omitted one is replaced by null first.
                        if (!config$impl$1) {
                            break;
                        }
                        config$impl$2 = null;
                        config = config$impl$2;
                    case 2: 
                    case 3: 
                    case 4: 
                        break;
                    case 5: 
                    case 6: 
                    case 7: 
                        return result;
                    default:
                        break suspend;
                    } 
                // State 4 makes a resume re-enter at case 4 and re-issue the call to init without
                // repeating the defaulting.
                __state = 4;
                // Both flags are passed as true because the default has already been applied here,
                // so init sees both arguments as supplied.
                result = this.call(__strand, "init", new java.lang.Object[] {port, true, config, true});
                if (!__strand.isYielded()) {
                    return result;
                }
            }
                Listener_$init$Frame __frame = new Listener_$init$Frame(); 
                __frame._1 = result;
                __frame._2 = port;
                __frame._syn0 = port$impl$0;
                __frame._3 = config;
                __frame._syn1 = config$impl$1;
                __frame._5 = config$impl$2;
                __frame.state = __state; 
                __strand.frames[__strand.resumeIndex++] = __frame; 
                return result; 
            }
		 
		 /**
		  * Resolves the config, starts the server through initServer, and throws the error if
		  * initServer returns one; otherwise it returns null. The nested labeled blocks give each
		  * resume point a label, and the switch jumps to a point by breaking out of the block that
		  * ends just before it.
		  */
		 public java.lang.Object init(org.ballerinalang.jvm.scheduling.Strand __strand, long port, boolean port$impl$4, java.lang.Object config, boolean config$impl$5) {
            if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError();  }
            java.lang.Object config$impl$6 = null;
            java.lang.Object initResult = null;
            java.lang.Object configValue = null;
            java.lang.Object configArg = null;
            java.lang.Object nilValue = null;
            boolean matched = false;
            TypedescValue typedesc = null;
            MapValue configRecord = null;
            ErrorValue error = null;
            java.lang.Object result = null;
            int __state = 0;
            if (__strand.resumeIndex > 0) {
                  Listener_initFrame __frame = (Listener_initFrame) __strand.frames[--__strand.resumeIndex];
                result = __frame._1;
                port = __frame._2;
                port$impl$4 = __frame._syn0;
                config = __frame._3;
                config$impl$5 = __frame._syn1;
                config$impl$6 = __frame._5;
                initResult = __frame._6;
                configValue = __frame._9;
                configArg = __frame._10;
                nilValue = __frame._13;
                matched = __frame._14;
                typedesc = __frame._15;
                configRecord = __frame._19;
                error = __frame._27;
                 __state = __frame.state;
            }
            suspend: {
                checkResult: {
                    startServer: {
                        defaultCreated: {
                            typeChecked: {
                                configCast: {
                                    nilChecked: {
                                        nilCompared: {
                                            // The state selects where to re-enter. State 4 tests
                                            // the saved nil comparison. State 6 uses the saved
                                            // matched as the ListenerConfig test. States 5, 7, 8
                                            // and 9 all lead to initServer. State 10 goes to the
                                            // error test. State 11 rethrows the saved error, state
                                            // 12 returns null, and states 13 to 15 return the
                                            // saved result.
                                            switch (__state) { 
                                                case 0: 
                                                    // after inverting, the flag is true when the argument was omitted
                                                    config$impl$5 = !config$impl$5;
                                                case 1:
                                                    if (!config$impl$5) {
                                                        break;
                                                    }
                                                    config$impl$6 = null;
                                                    config = config$impl$6;
                                                case 2: 
                                                case 3: 
                                                    break;
                                                case 4:
                                                    break nilCompared;
                                                case 5:
                                                    break defaultCreated;
                                                case 6:
                                                    break nilChecked;
                                                case 7:
                                                    break configCast;
                                                case 8:
                                                    break typeChecked;
                                                case 9:
                                                    break startServer;
                                                case 10:
                                                    break checkResult;
                                                case 11:
                                                    throw error;
                                                case 12:
                                                    return null;
                                                case 13:
                                                case 14:
                                                case 15:
                                                    return result;
                                                default:
                                                    break suspend;
                                            }
                                            configArg = config;
                                            nilValue = null;
                                            // isEqual against null decides whether the nil branch
                                            // below builds a default config. For example, an
                                            // omitted config becomes null earlier, so matched is
                                            // true here.
                                            matched = TypeChecker.isEqual(configArg, nilValue);
                                        }
                                        // a nil config is replaced by a default ListenerConfig
                                        if (matched) {
                                            // A new typedesc for ListenerConfig is instantiated
                                            // with an empty entry array, so no field value is
                                            // given explicitly.
                                            typedesc = new $typedesc$ListenerConfig(___init.$type$ListenerConfig,
                                                    new MapValue[0]);
                                            configValue = typedesc.instantiate(__strand,
                                                    new MappingInitialValueEntry[0]);
                                            // Breaking out of defaultCreated lands at the state-9
                                            // line, so the new default config goes straight to
                                            // initServer.
                                            break defaultCreated;
                                        }
                                        // Only a non-nil config reaches this type test. Its result
                                        // is read by the check after the nilChecked block.
                                        matched = TypeChecker.checkIsType(configArg, ___init.$type$ListenerConfig);
                                    }
                                    if (!matched) {
                                        // Breaking out of typeChecked lands on the break
                                        // startServer line, which also leads to initServer, but
                                        // configValue is not assigned first.
                                        break typeChecked;
                                    }
                                    // The type test just passed, so the cast to MapValue holds,
                                    // and the config is passed on unchanged.
                                    configRecord = (MapValue) configArg;
                                    configValue = configRecord;
                                }
                            }
                            break startServer;
                        }
                    }
                    // State 9 is the resume point recorded before the only call here that can
                    // yield. A resumed init re-enters at case 9 and calls initServer again.
                    __state = 9;
                    initResult = listener_endpoint.initServer(__strand, this, true, port, true, (MapValue) configValue, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // matched is reused to hold whether initServer returned an error value. That
                    // value is saved in the frame and read at the throw check.
                    matched = TypeChecker.checkIsType(initResult, BTypes.typeError);
                }
                if (matched) {
                    error = (ErrorValue) initResult;
                    // The error returned by initServer is thrown rather than returned, so callers
                    // of init see failure as an exception.
                    throw error;
                }
                result = null;
                return result;
            }
                Listener_initFrame __frame = new Listener_initFrame(); 
                __frame._1 = result;
                __frame._2 = port;
                __frame._syn0 = port$impl$4;
                __frame._3 = config;
                __frame._syn1 = config$impl$5;
                __frame._5 = config$impl$6;
                __frame._6 = initResult;
                __frame._9 = (MapValue) configValue;
                __frame._10 = configArg;
                __frame._13 = nilValue;
                __frame._14 = matched;
                __frame._15 = typedesc;
                __frame._19 = configRecord;
                __frame._27 = error;
                __frame.state = __state; 
                __strand.frames[__strand.resumeIndex++] = __frame; 
                return result; 
            }
		 }
