/*
 * Checked exception carrying only a message, which is passed straight to the Exception
 * constructor.
 */
package api.result;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
