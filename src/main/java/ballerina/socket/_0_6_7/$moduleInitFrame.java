/*
 * Holds a return slot, one boolean slot and a resume state.
 */
package ballerina.socket._0_6_7;

public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
