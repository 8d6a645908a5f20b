// Stand-in for the host's library module ballerina/lang.stream 0.4.0: only the init, start and stop
// functions and the start flags that the socket module's ___init calls and reads.
package ballerina.lang_stream._0_4_0;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_stream_0_4_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_stream_0_4_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_stream_0_4_0__stop_(Strand strand) {
        return null;
    }
}
