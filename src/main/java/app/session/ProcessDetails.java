/*
 * Value object describing one process by name, pid, importance and whether it is the default
 * process, with equality, hashing and text built from all four fields.
 */
package app.session;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName,  int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails other = (ProcessDetails) o;
        // Only the name goes through equalsNullable; the other three fields are primitives and are
        // compared directly.
        if (!ObjectHelpers.equalsNullable(this.processName, other.processName)) {
            return false;
        }
        if (pid != other.pid) {
            return false;
        }
        if (importance != other.importance) {
            return false;
        }
        return isDefaultProcess == other.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // Takes the name's hash times 31, then folds in pid and importance through
        // HashCombiner.combine; a default process adds 1, so two otherwise equal values differ by
        // exactly 1.
        int result = processName.hashCode() * 31;
        result = HashCombiner.combine(pid, result, 31);
        result = HashCombiner.combine(importance, result, 31);
        return result + (isDefaultProcess ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The builder stops at "isDefaultProcess="; appendAndClose receives the flag and ')' to
        // finish the text.
        return HashCombiner.appendAndClose(new StringBuilder("ProcessDetails(processName=").append(processName)
                .append(", pid=").append(pid)
                .append(", importance=").append(importance).append(", isDefaultProcess="), isDefaultProcess, ')');
    }
}
