/*
 * Maps each protocol page to its int code, 1 to 4; getValue and getCode return the same value.
 */
package unnamed;

/**
 * The protocol pages the server serves (config/getProtocolInfo), by their code. ProtocolActivity
 * reads the code from the int extra "code", 1 when absent.
 */
public enum ProtocolType {
    User(1), Private(2), LogOut(3), LogOutInfo(4);

    private final int code;

    ProtocolType(int code) {
        this.code = code;
    }

    public int getValue() {
        return code;
    }

    public int getCode() {
        return code;
    }
}
