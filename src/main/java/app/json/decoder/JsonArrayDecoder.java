/*
 * Presents a map as a flat run of 2n elements so each entry is read first as its key and then as
 * its value. The key list is fixed at construction. decodeElementIndex moves one shared cursor
 * forward, and decodeKeyAt halves a position to find its key. decodeTaggedElement then uses the
 * cursor's parity to return either the key as a JSON string literal or the element stored under
 * that key.
 */
package app.json.decoder;

import app.checks.ObjectHelpers;

import collections.ListUtils;
import collections.MapUtils;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;
import java.util.Set;

import json.AdditionalInfo;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;

/**
 * Decodes an object's entries as alternating keys and values.
 */
public final class JsonArrayDecoder extends PlayerStatsScreenState {

    public final AdditionalInfo value;
    /**
     * Snapshot of the map's key set, taken once in the constructor; positions 2k and 2k+1 both
     * refer to keys[k].
     */
    public final List keys;
    public final int elementCount;
    public int index;

    public JsonArrayDecoder(Json json, AdditionalInfo value) {
        super(json, value, null, null);
        ObjectHelpers.checkParameterNotNull("json", json);
        ObjectHelpers.checkParameterNotNull("value", value);
        this.value = value;
        Set keys = value.map.keySet();
        this.keys = ListUtils.toList(keys);
        // Two positions per entry, so a map with 3 keys yields positions 0 through 5.
        this.elementCount = this.keys.size() * 2;
        // Starts before the first position so that the first decodeElementIndex call returns 0.
        this.index = -1;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        ObjectHelpers.checkParameterNotNull("descriptor", descriptor);
        // Returns 0 up to elementCount-1 in order, then -1 on every later call; an empty map gives
        // -1 on the first call.
        if (this.index < this.elementCount - 1) {
            this.index++;
            return this.index;
        } else {
            return -1;
        }
    }

    @Override
    public final String decodeKeyAt(SerialDescriptor descriptor, int index) {
        ObjectHelpers.checkParameterNotNull("descriptor", descriptor);
        // Integer halving, e.g. positions 4 and 5 both resolve to keys[2].
        int sublistIndex = index / 2;
        String keyString = (String)this.keys.get(sublistIndex);
        return keyString;
    }

    @Override
    public final JsonElement decodeTaggedElement(String key) {
        ObjectHelpers.checkParameterNotNull("tag", key);
        // Even positions yield the key itself, odd positions the value stored under it
        return this.index % 2 == 0 ? (JsonElement)(new JsonLiteral(key, true)) : (JsonElement)MapUtils.get(key, this.value);
    }

    @Override
    public final JsonElement currentElement() {
        // The decoder's own map is handed back as the current element through a cast.
        return (JsonElement)this.value;
    }

    @Override
    public final void endStructure(SerialDescriptor descriptor) {
        ObjectHelpers.checkParameterNotNull("descriptor", descriptor);
    }

    @Override
    public final AdditionalInfo getValue() {
        return this.value;
    }
}
