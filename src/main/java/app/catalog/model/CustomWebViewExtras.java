/*
 * Immutable set of web view options: three behaviour flags, a required base URL and a cache flag.
 * equals, hashCode and toString also account for a basicAuth slot that has no field and is treated
 * as a constant null, so it never makes two instances differ.
 */
package app.catalog.model;

import app.blaze.ArgCheck;
import app.checks.ObjectHelpers;
import hashing.HashCombiner;

public final class CustomWebViewExtras {
    public final boolean useExternalRedirection;
    public final boolean useInternalBackHandler;
    public final boolean useInternalLoading;
    public final String baseUrl;
    public final boolean enableCache;

    /**
     * Only baseUrl goes through checkParameterNotNull; the booleans need no check.
     */
    public CustomWebViewExtras(boolean useExternalRedirection,
                               boolean useInternalBackHandler,
                               boolean useInternalLoading,
                               String baseUrl,
                               boolean enableCache
    ) {
        ObjectHelpers.checkParameterNotNull("baseUrl", baseUrl);
        this.useExternalRedirection = useExternalRedirection;
        this.useInternalBackHandler = useInternalBackHandler;
        this.useInternalLoading = useInternalLoading;
        this.baseUrl = baseUrl;
        this.enableCache = enableCache;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomWebViewExtras)) {
            return false;
        } else {
            CustomWebViewExtras customwebviewextras = (CustomWebViewExtras) other;
            if (this.useExternalRedirection != customwebviewextras.useExternalRedirection) {
                return false;
            } else if (this.useInternalBackHandler != customwebviewextras.useInternalBackHandler) {
                return false;
            } else if (this.useInternalLoading != customwebviewextras.useInternalLoading) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(null, null)) {
                // basicAuth is always null
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.baseUrl, customwebviewextras.baseUrl)) {
                return false;
            } else {
                return this.enableCache == customwebviewextras.enableCache;
            }
        }
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so useExternalRedirection true
        // starts the fold at 1231 * 31 = 38161.
        int result = Boolean.hashCode(this.useExternalRedirection) * 31;
        result = ArgCheck.combineBoolean(this.useInternalBackHandler, result, 31);
        // useInternalLoading is folded inline by adding its Boolean hash and multiplying by 31,
        // while the flag before it goes through ArgCheck.combineBoolean.
        result = (result + Boolean.hashCode(this.useInternalLoading)) * 31;
        // basicAuth is always null and contributes 0
        result = (result + 0) * 31;
        result = HashCombiner.combineString(this.baseUrl, result, 31);
        // enableCache is added last with no multiply.
        return result + Boolean.hashCode(this.enableCache);
    }

    @Override
    public String toString() {
        // Prints basicAuth=null between useInternalLoading and baseUrl, matching the order used by
        // equals and hashCode.
        return "CustomWebViewExtras(useExternalRedirection=" + this.useExternalRedirection + ", useInternalBackHandler=" + this.useInternalBackHandler + ", useInternalLoading=" + this.useInternalLoading + ", basicAuth=" + null + ", baseUrl=" + this.baseUrl + ", enableCache=" + this.enableCache + ")";
    }
}
