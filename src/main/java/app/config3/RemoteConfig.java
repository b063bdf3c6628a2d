/*
 * Serves app settings from a FirebaseRemoteConfig instance: the minimum required version string
 * and two booleans are exposed as MutableStateFlows, while ids, team colors and league counts are
 * read on demand. The constructor seeds the flows from the values the instance already holds,
 * starts fetchAndActivate, and calls refresh when that fetch completes. The id and color getters
 * choose a key by the Environment ordinal and keep the first result in a nullable field. refresh
 * does not clear those fields, so they keep whatever was read first. jsonToMap turns the team
 * color JSON into plain maps and lists before the colors are parsed.
 */
package app.config3;

import android.graphics.Color;

import app.catalog.model.Environment;

import app.checks.ObjectHelpers;

import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;
import java.util.Map;

public final class RemoteConfig implements RemoteConfigProvider {

    /**
     * Every getter and refresh read through this instance, so they see its defaults or its last
     * activated values.
     */
    public final FirebaseRemoteConfig settings;
    /**
     * Holds the androidMinRequiredVersion string and is written only by the constructor and
     * refresh; since a StateFlow ignores a value equal to its current one, collectors see an
     * emission only when the string actually changes.
     */
    public final MutableStateFlow minRequiredVersion;
    /**
     * Both booleans follow the same seed-then-refresh path as the version flow, and getBoolean
     * yields false for a key the config lacks.
     */
    public final MutableStateFlow wscEnabled;
    public final MutableStateFlow<Boolean> drametorIdEnabled;
    public Integer minVersionCodeCache;
    public Integer maxVersionCodeCache;
    /**
     * Lazy caches: null means the key has not been read yet, the first getter call fills the
     * field, and no method here resets it, so later activations do not change what the getters
     * return.
     */
    public Long competitionIdDebugCache;
    public Long prisaNixIdTestCache;
    public Long prisaNixIdDevCache;
    public Long competitionIdCache;
    public Long prisaNixIdCache;
    public Long compIdSecondaryCache;
    /**
     * Maps each JSON key of the config entry to an ARGB int from Color.parseColor; the debug map
     * serves ordinals 0 and 1 alike.
     */
    public LinkedHashMap teamColorsDebugCache;
    public LinkedHashMap teamColorsCache;

    /**
     * Static so the completion listener can pass the instance; it rewrites only the three flows
     * and leaves every cache field untouched.
     */
    public static final void refresh(RemoteConfig config) {
        config.minRequiredVersion.setValue(config.settings.getString("androidMinRequiredVersion"));
        config.wscEnabled.setValue(config.settings.getBoolean("WSCEnabled"));
        config.drametorIdEnabled.setValue(config.settings.getBoolean("enableDrametorID"));
    }

    /**
     * Recursively converts a JSONObject into a LinkedHashMap: nested objects become maps, arrays
     * become lists, JSONObject.NULL becomes null, and strings, numbers and booleans pass through.
     * For example {"a":[1,{"b":null}]} gives a mapped to a list holding 1 and a map of b to null.
     */
    public static Map jsonToMap(JSONObject jSONObject) {
        Map linkedHashMap;
        try {
            Iterator<String> keys = jSONObject.keys();
            Sequence stringSequence = SequencesKt.asSequence(keys);
            linkedHashMap = new LinkedHashMap();
            for (Iterator iterator = stringSequence.iterator(); iterator.hasNext();) {
                Object str = iterator.next();
                Object obj = jSONObject.get((String) str);
                if (obj instanceof JSONArray) {
                    // Arrays are turned into index-keyed objects, parsed, and reduced to their values.
                    IntProgression range = kotlin.ranges.RangesKt.until(0, ((JSONArray) obj).length());
                    // An IntProgression is not a Collection, so collectionSizeOrDefault returns
                    // its default 10 and mapCapacity(10) gives 14. The floor below raises that to
                    // 16, so every array starts from a 16-slot map whatever its length, and the
                    // map still grows as needed.
                    int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(range, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    Map linkedHashMap2 = new LinkedHashMap(capacity);
                    IntIterator rangeIterator = range.iterator();
                    while (rangeIterator.hasNext()) {
                        int next = rangeIterator.nextInt();
                        // The keys are decimal indices, so an array [x, y] becomes {"0": x, "1":
                        // y} before it is wrapped in a JSONObject.
                        linkedHashMap2.put(String.valueOf(next), ((JSONArray) obj).get(next));
                    }
                    // Recursing on the wrapped object applies the same array, object and NULL
                    // handling to each element, and values() then drops the index keys to leave a
                    // list. If that inner call fails it returns an empty map, so only this element
                    // list comes out empty.
                    obj = CollectionsKt.toList((Iterable) jsonToMap(new JSONObject(linkedHashMap2)).values());
                } else if (obj instanceof JSONObject) {
                    // A nested object is converted by this same method; a failure inside it is
                    // caught there and gives an empty map for this key alone.
                    obj = jsonToMap((JSONObject) obj);
                } else if (ObjectHelpers.equalsNullable(obj, JSONObject.NULL)) {
                    // JSONObject.NULL is a sentinel object, not a Java null, so it is swapped for
                    // a real null here.
                    obj = null;
                }
                linkedHashMap.put(str, obj);
            }
        } catch (Exception unused) {
            // Any failure at any depth drops the partial result and returns kotlin.collections.MapsKt.emptyMap() instead.
            linkedHashMap = kotlin.collections.MapsKt.emptyMap();
        }
        return linkedHashMap;
    }

    /**
     * Ordinals 0, 1 and 2 read the Dev, Test and unsuffixed keys into separate caches, and any
     * other ordinal throws NoWhenBranchMatchedException. A missing key yields getLong's default of
     * 0, which is cached like any real value.
     */
    public final long getPrisaNixId(Environment env) {
        long longValue;
        int ordinal = env.ordinal();
        if (ordinal == 0) {
            if (this.prisaNixIdDevCache != null) {
                longValue = prisaNixIdDevCache.longValue();
            } else {
                longValue = this.settings.getLong("currentPrisaNixIdDev");
                this.prisaNixIdDevCache = Long.valueOf(longValue);
            }
        } else if (ordinal == 1) {
            if (this.prisaNixIdTestCache != null) {
                longValue = prisaNixIdTestCache.longValue();
            } else {
                longValue = this.settings.getLong("currentPrisaNixIdTest");
                this.prisaNixIdTestCache = Long.valueOf(longValue);
            }
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            if (this.prisaNixIdCache != null) {
                longValue = prisaNixIdCache.longValue();
            } else {
                longValue = this.settings.getLong("currentPrisaNixId");
                this.prisaNixIdCache = Long.valueOf(longValue);
            }
        }
        return longValue;
    }

    /**
     * Ordinals 0 and 1 both read currentCompetitionIdDebug and share competitionIdDebugCache, so
     * whichever asks first fills it for both. Ordinal 2 reads currentCompetitionId, and any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    public final long getCompetitionId(Environment env) {
        long longValue;
        int ordinal = env.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (this.competitionIdDebugCache != null) {
                    longValue = competitionIdDebugCache.longValue();
                } else {
                    longValue = this.settings.getLong("currentCompetitionIdDebug");
                    this.competitionIdDebugCache = Long.valueOf(longValue);
                }
            } else {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                if (this.competitionIdCache != null) {
                    longValue = competitionIdCache.longValue();
                } else {
                    longValue = this.settings.getLong("currentCompetitionId");
                    this.competitionIdCache = Long.valueOf(longValue);
                }
            }
        } else if (this.competitionIdDebugCache != null) {
            longValue = competitionIdDebugCache.longValue();
        } else {
            longValue = this.settings.getLong("currentCompetitionIdDebug");
            this.competitionIdDebugCache = Long.valueOf(longValue);
        }
        return longValue;
    }

    /**
     * Parses a JSON object string from the config, keeps only the String values and turns each
     * into an ARGB int with Color.parseColor. For example {"home":"#FF0000","away":5} yields home
     * mapped to -65536 (0xFFFF0000), and away is dropped. Ordinals 0 and 1 share the
     * teamColorsDebug key and cache, while 2 uses teamColors.
     */
    public final LinkedHashMap getTeamColors(Environment env) {
        try {
            LinkedHashMap linkedHashMap;
            int ordinal = env.ordinal();
            if (ordinal == 0) {
                LinkedHashMap linkedHashMap2 = this.teamColorsDebugCache;
                if (linkedHashMap2 != null) {
                    linkedHashMap = linkedHashMap2;
                } else {
                    // The JSONObject constructor runs outside jsonToMap's catch, so bad JSON text
                    // throws JSONException here. An unknown color string makes parseColor throw
                    // IllegalArgumentException. Either escapes before the cache is assigned, so
                    // the next call parses again.
                    Map jsonMap = jsonToMap(new JSONObject(this.settings.getString("teamColorsDebug")));
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) jsonMap.entrySet()) {
                        // Nested maps, lists, numbers and nulls from jsonToMap are filtered out
                        // here, before any color parsing.
                        if (entry.getValue() instanceof String) {
                            linkedHashMap3.put(entry.getKey(), entry.getValue());
                        }
                    }
                    linkedHashMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(linkedHashMap3.size()));
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                        linkedHashMap.put(entry2.getKey(), Color.parseColor((String) entry2.getValue()));
                    }
                    // Assigned only after every entry has parsed, so a partial map is never
                    // cached.
                    this.teamColorsDebugCache = linkedHashMap;
                }
            } else if (ordinal == 1) {
                LinkedHashMap linkedHashMap4 = this.teamColorsDebugCache;
                if (linkedHashMap4 != null) {
                    linkedHashMap = linkedHashMap4;
                } else {
                    Map jsonMap2 = jsonToMap(new JSONObject(this.settings.getString("teamColorsDebug")));
                    LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                    for (Map.Entry entry3 : (Set<Map.Entry>) jsonMap2.entrySet()) {
                        if (entry3.getValue() instanceof String) {
                            linkedHashMap5.put(entry3.getKey(), entry3.getValue());
                        }
                    }
                    linkedHashMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(linkedHashMap5.size()));
                    for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap5.entrySet()) {
                        linkedHashMap.put(entry4.getKey(), Color.parseColor((String) entry4.getValue()));
                    }
                    this.teamColorsDebugCache = linkedHashMap;
                }
            } else {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                LinkedHashMap linkedHashMap6 = this.teamColorsCache;
                if (linkedHashMap6 != null) {
                    linkedHashMap = linkedHashMap6;
                } else {
                    // Same pipeline as the debug branches, on the teamColors key with its own
                    // cache.
                    Map jsonMap3 = jsonToMap(new JSONObject(this.settings.getString("teamColors")));
                    LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                    for (Map.Entry entry5 : (Set<Map.Entry>) jsonMap3.entrySet()) {
                        if (entry5.getValue() instanceof String) {
                            linkedHashMap7.put(entry5.getKey(), entry5.getValue());
                        }
                    }
                    linkedHashMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(linkedHashMap7.size()));
                    for (Map.Entry entry6 : (Set<Map.Entry>) linkedHashMap7.entrySet()) {
                        linkedHashMap.put(entry6.getKey(), Color.parseColor((String) entry6.getValue()));
                    }
                    this.teamColorsCache = linkedHashMap;
                }
            }
            return linkedHashMap;
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself; its RuntimeException return type
            // only lets this line compile as a throw, so callers receive the JSONException or
            // IllegalArgumentException unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /** How many places at the top of the league table are marked for promotion. */
    public final int getPromotionCount() {
        // Read fresh on every call, with no cache. The cast keeps only the low 32 bits, so
        // 4294967299 would become 3, and a missing key gives 0.
        return (int) this.settings.getLong("promotionCount");
    }

    /** How many places at the bottom of the league table are marked for relegation. */
    public final int getRelegationCount() {
        // Same fresh read and int narrowing as getPromotionCount, on the relegationCount key.
        return (int) this.settings.getLong("relegationCount");
    }

    /** Counts another screen read once and keeps here (the match centre sets them after reading them). */
    public Integer promotionCountCache;
    public Integer relegationCountCache;

    /** Below this many spectators the match centre hides the attendance; null until first read. */
    public Long attendanceMinAmount;

    public final void setPromotionCount(int count) {
        this.promotionCountCache = count;
    }

    public final void setRelegationCount(int count) {
        this.relegationCountCache = count;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so no checked
        // exception needs declaring and the throwable passes through as it is.
        throw (T) thrown;
    }

    /**
     * Reads three keys and starts a fetch at once, so the instance must be usable here. The
     * completion listener runs whether the fetch succeeds or fails, so refresh re-reads the values
     * in both cases.
     */
    public RemoteConfig(FirebaseRemoteConfig remoteConfigSource) {
        this.settings = remoteConfigSource;
        // Seeded from whatever the instance holds before the fetch, so collectors have a value
        // from the start.
        this.minRequiredVersion = StateFlowKt.MutableStateFlow(remoteConfigSource.getString("androidMinRequiredVersion"));
        this.wscEnabled = StateFlowKt.MutableStateFlow(remoteConfigSource.getBoolean("WSCEnabled"));
        this.drametorIdEnabled = StateFlowKt.MutableStateFlow(remoteConfigSource.getBoolean("enableDrametorID"));
        // The fetch at start, which nothing in the first commit made: the config server's values are fetched and
        // activated, and refresh then pushes them into the three holders above.
        remoteConfigSource.fetchAndActivate().addOnCompleteListener(task -> refresh(this));
    }
}
