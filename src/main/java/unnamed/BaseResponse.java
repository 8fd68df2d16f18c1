/*
 * Gson fills code and message. A reply with no code field leaves code at 0, so it counts as
 * success.
 */
package unnamed;

/**
 * The server's answer: code 0 is success, otherwise message tells why not.
 */
public class BaseResponse {
    private int code;
    private String message;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMessage() {
        return message;
    }
}
