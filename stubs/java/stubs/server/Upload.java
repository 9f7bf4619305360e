/*
 * Stand-in for the app's backend (written for this project): one file part of a multipart request.
 */
package stubs.server;

public class Upload {
    public final String name;
    public final String filename;
    public final byte[] data;

    public Upload(String name, String filename, byte[] data) {
        this.name = name;
        this.filename = filename;
        this.data = data;
    }
}
