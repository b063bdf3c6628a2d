package app.matches;

import app.checks.ObjectHelpers;

import app.update.state.Action;

import hashing.HashCombiner;

/**
 * Action carrying a ticket URL string; equality and hashing depend on that string only.
 */
public final class TicketClick extends MatchAction implements Action {

    public final String ticketUrl;

    public TicketClick(String str) {
        // Null is refused, so hashCode can call ticketUrl.hashCode() directly.
        ObjectHelpers.checkParameterNotNull("ticketUrl", str);
        this.ticketUrl = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketClick)) {
            return false;
        }
        if (ObjectHelpers.equalsNullable(this.ticketUrl, ((TicketClick) obj).ticketUrl)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.ticketUrl.hashCode();
    }

    public final String toString() {
        // Prints as TicketClick(ticketUrl=...), with HashCombiner.concat appending the URL and
        // closing bracket to the prefilled builder.
        return HashCombiner.concat(new StringBuilder("TicketClick(ticketUrl="), this.ticketUrl, ")");
    }
}
