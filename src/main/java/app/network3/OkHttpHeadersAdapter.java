/*
 * Presents an OkHttp Headers object through the HeaderValue interface, answering each query from
 * the wrapped headers. getFirstValue builds on getValues, and forEach hands the callback to
 * LifecycleFlowFactory.dispatchForEach.
 */
package app.network3;

import app.collections.ListUtils;

import app.flow.LifecycleFlowFactory;

import app.lambdas.DispatchingLambda;

import app.media.HeaderValue;

import app.checks.ObjectHelpers;

import java.util.List;
import java.util.Set;

import okhttp3.Headers;

public final class OkHttpHeadersAdapter implements HeaderValue {
    public final Headers headers;

    public OkHttpHeadersAdapter(Headers headers) {
        this.headers = headers;
    }

    @Override
    public final Set entries() {
        return this.headers.toMultimap().entrySet();
    }

    @Override
    public final List getValues(String name) {
        ObjectHelpers.checkParameterNotNull("name", name);
        List<String> values = this.headers.values(name);
        // A name with no values yields null instead of an empty list; getFirstValue depends on
        // this to return null for absent headers.
        if (!values.isEmpty()) {
            return values;
        }
        return null;
    }

    @Override
    public final String getFirstValue(String name) {
        ObjectHelpers.checkParameterNotNull("name", name);
        List values = getValues(name);
        if (values != null) {
            return (String) ListUtils.firstElement(values);
        }
        return null;
    }

    @Override
    public final void forEach(kotlin.jvm.functions.Function2 function2) {
        LifecycleFlowFactory.dispatchForEach(this, (DispatchingLambda) function2);
    }

    @Override
    public final Set names() {
        return this.headers.names();
    }

    @Override
    public final boolean supportsMultipleValues() {
        // True because OkHttp keeps every value of a repeated header name, and getValues returns
        // them all.
        return true;
    }
}
