/*
 * Stand-in for the app's backend (written for this project): an error answer,
 * sent as HTTP 200 with {"code":code,"message":message,"data":null}.
 */
package stubs.server;

public class ApiError extends Exception {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
