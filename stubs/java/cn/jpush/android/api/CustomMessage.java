/*
 * Stand-in for JPush's CustomMessage, written for this project: one custom (pass-through)
 * message, filled by JPushMessageReceiver from the broadcast's extras.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
