/*
 * Stand-in for the app's backend (written for this project, not the real server): one endpoint handler.
 * Whatever handle() returns becomes "data" in {"code":0,"message":"ok","data":…}; throwing ApiError gives an error envelope.
 */
package stubs.server;

public interface Handler {
    Object handle(Call call) throws Exception;
}
