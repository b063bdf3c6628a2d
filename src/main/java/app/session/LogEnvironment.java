/*
 * Lists log environments, each bound to a fixed integer code that getNumber returns for the
 * NumberedEnum contract.
 */
package app.session;

import json.NumberedEnum;

public enum LogEnvironment implements NumberedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int value;

    LogEnvironment(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
