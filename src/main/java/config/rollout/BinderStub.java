/*
 * Encodes a rollout assignment for Firebase's object encoders: the shared instance casts the given
 * object to RolloutAssignment and adds its five fields to the context as named entries, in a fixed
 * order.
 */
package config.rollout;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes a rollout assignment as JSON: its five fields under their own names.
 */
public final class BinderStub implements ObjectEncoder<Object> {
    public static final BinderStub INSTANCE = new BinderStub();

    private BinderStub() {
    }

    @Override
    public void encode(Object obj, ObjectEncoderContext context) throws IOException {
        // An object of any other type fails here with a ClassCastException before any field is
        // written.
        RolloutAssignment assignment = (RolloutAssignment) obj;
        context.add("rolloutId", assignment.rolloutId);
        context.add("variantId", assignment.variantId);
        context.add("parameterKey", assignment.parameterKey);
        context.add("parameterValue", assignment.parameterValue);
        context.add("templateVersion", assignment.templateVersion);
    }
}
