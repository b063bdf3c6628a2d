/*
 * Reports a bad date state as an unchecked IllegalStateException carrying a message.
 */
package app.date;

public final class GmtDateException extends IllegalStateException {
   public GmtDateException(String detailMessage) {
      super(detailMessage);
   }
}
