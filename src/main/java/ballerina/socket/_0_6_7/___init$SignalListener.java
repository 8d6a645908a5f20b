/*
 * Thread whose run calls ___init.$moduleStop(); its constructor does nothing.
 */
package ballerina.socket._0_6_7;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {

    }

    public void run() {
        ___init.$moduleStop();
    }
}
