package errors;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Errors of reading JSON into the app's types.
 */
public final class JsonErrors {
    private JsonErrors() {
    }

    /** A map key whose kind is neither primitive nor enum, where structured keys are not allowed. */
    public static SerializationException invalidKeyKind(SerialDescriptor keyDescriptor) {
        return new SerializationException("Value of type '" + keyDescriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + keyDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }
}
