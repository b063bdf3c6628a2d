/*
 * Wraps a required API key string so it can be compared by value and written into JSON as the bare
 * key.
 */
package braze.app;

import com.braze.models.IPutIntoJson;

import app.checks.ObjectHelpers;

public final class ApiKey implements IPutIntoJson {

    private final String apiKey;

    public ApiKey(String apiKey) {
        ObjectHelpers.checkParameterNotNull("apiKey", apiKey);
        this.apiKey = apiKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ApiKey)) {
            return false;
        }

        ApiKey component = (ApiKey) other;

        if (!(ObjectHelpers.equalsNullable(apiKey, component.apiKey))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return apiKey.hashCode();
    }

    @Override
    public String toString() {
        // Both toString and forJsonPut return the raw key, so string concatenation and JSON output
        // show the same unmodified value.
        return apiKey;
    }

    @Override
    public String forJsonPut() {
        return apiKey;
    }

}
