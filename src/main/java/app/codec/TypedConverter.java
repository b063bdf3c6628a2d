/*
 * Dispatches on one integer kind, fixed at construction, to implement many unrelated single-method
 * interfaces in one class. Each method reads the kind and takes a branch, so the same number
 * selects different work in different methods: 23 encodes a player state in apply but builds a
 * local source in fromBundle. The branches apply sRGB gamma encoding and decoding, read database
 * cursors into lists, booleans, longs or concatenated bytes, serialize events to bytes, and
 * rebuild media objects from Android Bundles field by field, with defaults for missing keys.
 * Nested bundles are decoded through other creators, and stream keys through a fresh instance of
 * this class with kind 24. An instance holds no state besides its final kind.
 */
package app.codec;

import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;

import com.google.firebase.components.ComponentRegistrar;

import adsource.AdsSourceBuilder;
import bridge.BridgeBuilder;
import bundling.Entries;
import callbacks.Callback;
import callbacks.CallbackContext;
import checks.Checks;
import codes.TypeCodes;
import collect.FrozenList;
import collect.FrozenListIterator;
import collect.FrozenMap;
import collect.LambdaWrapper;
import collect.RegularFrozenMap;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import colorspace.Transform;
import dispatch.Builder;
import factory.BuilderFactory;
import libversion.VersionChecker;
import listening.Listener;
import mapping.Mapper;
import media.AdsSource;
import media.Bundleable;
import media.ClipRange;
import media.ClipSettings;
import media.ClipSettingsBuilder;
import media.ColorDetails;
import media.Converter;
import media.DrmData;
import media.DrmSettings;
import media.DrmSettingsBuilder;
import media.EntryMetadata;
import media.EntryMetadataBuilder;
import media.FlagScore;
import media.LiveSettings;
import media.LocalSource;
import media.MediaEntry;
import media.PercentScore;
import media.PixelSender;
import media.PlaybackGroup;
import media.PlaybackGroups;
import media.PlayerListener;
import media.RequestInfo;
import media.Score;
import media.SubtitleSettings;
import media.SubtitleSettingsBuilder;
import media.TrackFormat;
import media.TrackFormatBuilder;
import media.TrackKey;
import media.TrackMetadata;
import mediautil.EventHandler;
import mediautil.Util;
import mediautil.ValueConverter;
import messages.MessageEvent;
import moments.Encoder;
import player.PlayerState;
import providers.Provider;
import reading.Reader;
import recording.Recorder;
import reporting.ReportingHub;
import results.ResultFactory;
import sync.PendingChange;
import sync.PendingFetch;
import tasks.Filter;
import tasks.Ranker;
import tasks.Result;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Methods that switch on kind send any kind they have no case for to their default branch, so an
 * unexpected kind gives that default behavior rather than an error.
 */
public final class TypedConverter implements Transform, Converter, ValueConverter, EventHandler, Mapper, Reader, VersionChecker, Listener, Callback, Provider, Filter, Ranker {
    /**
     * Branch selector read by every switching method; a value has meaning only within one method,
     * for example 27 selects entry metadata in fromBundle but a PendingChange in prepare. accept
     * and invoke pass it on as an argument instead of branching on it.
     */
    public final int kind;

    /**
     * Stores the kind with no range check; any int is accepted, and unknown values reach the
     * default branches.
     */
    public TypedConverter(int i) {
        this.kind = i;
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the compiler treats the throw as type T while the
        // original object is thrown as is; the declared RuntimeException return type lets callers
        // write throw rethrow(th) so the compiler sees the branch end.
        throw (T) th;
    }

    /**
     * Applies the sRGB transfer curve for kinds 6 and 7 and returns the input unchanged for any
     * other kind. Both curves work on the magnitude and restore the sign with Math.copySign, so
     * negative inputs mirror the positive curve instead of giving NaN from pow on a negative base.
     */
    @Override
    public double gammaCorrect(double d) {
        switch (this.kind) {
            case 6: {
                // sRGB: linear value to encoded value
                float[] primaries = ColorSpaces.srgbPrimaries;
                double abs;
                if (d < 0.0) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // Below the threshold the magnitude is divided by the linear slope; at or above it
                // the power curve with exponent 1/2.4 applies. Example: d = 0.001 is below the
                // threshold and gives 0.001 / 0.0774 ≈ 0.0129; d = -0.214 gives about -0.5 once
                // the sign is copied back.
                return Math.copySign(abs >= 0.0031308049535603718
                        ? (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : abs / 0.07739938080495357, d);
            }
            case 7: {
                // sRGB: encoded value to linear value
                float[] primaries = ColorSpaces.srgbPrimaries;
                double abs;
                if (d < 0.0) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // Inverse of kind 6: magnitudes at or above 0.04045 go through the 2.4 power
                // curve, smaller ones are multiplied by the linear slope. Example: d = -0.5 gives
                // abs 0.5, then (0.9479 * 0.5 + 0.0521)^2.4 = 0.526^2.4 ≈ 0.214, returned as
                // -0.214.
                return Math.copySign(abs >= 0.04045 ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * abs, d);
            }
            default:
                return d;
        }
    }

    /**
     * Converts a query result or event according to kind: kinds 0 to 4 read a Cursor, 23 encodes a
     * PlayerState, and every other kind treats the argument as a MessageEvent. A wrong argument
     * type fails with ClassCastException at the cast. The cursor branches that call moveToNext
     * start from the cursor's current position and leave it where they stop.
     */
    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        // Stays null for kind 3 when the cursor has no further row, so callers get null rather
        // than a default number.
        Long l = null;
        switch (i) {
            case 0: {
                // Reads rows from the current position to the end: column 1 is the name, column 2
                // an integer type code mapped through TypeCodes, column 3 Base64 text for the
                // data. An empty cursor yields an empty list.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    BridgeBuilder builder = BuilderFactory.create();
                    builder.setName(cursor.getString(1));
                    builder.setType(TypeCodes.fromCode(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null column stays null instead of being decoded; flag 0 is Base64.DEFAULT.
                    builder.data = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            case 1:
                // True when the query matched at least one row; getCount does not move the cursor.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            case 2:
                // Advances the cursor once, so the result tells whether another row existed, and a
                // second call on the same cursor looks at the row after it.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 3: {
                Cursor cursor2 = (Cursor) obj;
                if (cursor2.moveToNext()) {
                    // Only column 0 of the next row is read; any later rows are left unread.
                    l = Long.valueOf(cursor2.getLong(0));
                }
                return l;
            }
            case 4: {
                // Two passes: first collect every blob from column 0 and sum their lengths, then
                // copy them in order into one array of that size. Example: blobs of 3 and 5 bytes
                // give an 8-byte array with the second blob starting at offset 3. No rows gives a
                // zero-length array.
                Cursor cursor3 = (Cursor) obj;
                ArrayList arrayList2 = new ArrayList();
                int i2 = 0;
                while (cursor3.moveToNext()) {
                    byte[] blob = cursor3.getBlob(0);
                    arrayList2.add(blob);
                    i2 += blob.length;
                }
                byte[] bArr = new byte[i2];
                int i3 = 0;
                for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                    byte[] bArr2 = (byte[]) arrayList2.get(i4);
                    // i3 is the write offset and must advance by each blob's length, or later
                    // blobs would overwrite earlier ones.
                    System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                    i3 += bArr2.length;
                }
                return bArr;
            }
            case 23: {
                PlayerState playerState = (PlayerState) obj;
                // The getClass calls in this method only dereference their target, so a null
                // reference throws NullPointerException before any encoding starts.
                ReportingHub.INSTANCE.getClass();
                // Encodes the state to a string and returns that string's UTF-8 bytes.
                return Encoder.INSTANCE.encode(playerState).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                // Any kind other than 0 to 4 and 23 lands here and requires a MessageEvent
                // argument.
                MessageEvent event = (MessageEvent) obj;
                event.getClass();
                BridgeBuilder bridgeBuilder = com.google.firebase.messaging.r_2.a;
                bridgeBuilder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException from the encoder is caught, and the bytes written up to that
                    // point are returned, which may be an empty array.
                    bridgeBuilder.encode(event, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    /**
     * Forwards the kind as the request argument to the Recorder, whatever its value.
     */
    @Override
    public void accept(Object obj) {
        ((Recorder) obj).request(this.kind);
    }

    /**
     * Returns the registrar's component list directly, for every kind.
     */
    @Override
    public List listComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Rebuilds a media object from a Bundle, choosing the type by kind. Absent keys fall back to
     * fixed defaults or to a DEFAULT, EMPTY or UNSET value, while required keys throw. Any
     * throwable, checked or not, is rethrown unchanged rather than wrapped, and kinds with no case
     * wrap the bundle in a PixelSender.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        try {
            int i = this.kind;
            switch (i) {
                case 10: {
                    // A missing list yields zero groups rather than null; each element is itself a
                    // Bundle decoded by PlaybackGroup.CREATOR, kept in list order.
                    ArrayList groupList = bundle.getParcelableArrayList(PlaybackGroups.KEY_GROUPS);
                    PlaybackGroup[] groups;
                    if (groupList == null) {
                        groups = new PlaybackGroup[0];
                    } else {
                        groups = new PlaybackGroup[groupList.size()];
                        for (int index = 0; index < groupList.size(); index++) {
                            groups[index] = (PlaybackGroup) PlaybackGroup.CREATOR.fromBundle((Bundle) groupList.get(index));
                        }
                    }
                    long position = bundle.getLong(PlaybackGroups.KEY_POSITION, 0L);
                    // Position and offset default to 0, but duration defaults to
                    // -9223372036854775807, so a missing duration stays distinguishable from a
                    // stored zero.
                    long duration = bundle.getLong(PlaybackGroups.KEY_DURATION, -9223372036854775807L);
                    int offset = bundle.getInt(PlaybackGroups.KEY_OFFSET, 0);
                    // The first constructor argument is always null in this branch.
                    return new PlaybackGroups(null, groups, position, duration, offset);
                }
                case 11: {
                    long time = bundle.getLong(PlaybackGroup.KEY_TIME);
                    int count = bundle.getInt(PlaybackGroup.KEY_COUNT);
                    int extraCount = bundle.getInt(PlaybackGroup.KEY_EXTRA_COUNT);
                    ArrayList uriList = bundle.getParcelableArrayList(PlaybackGroup.KEY_URIS);
                    int[] stateArray = bundle.getIntArray(PlaybackGroup.KEY_STATES);
                    long[] durationArray = bundle.getLongArray(PlaybackGroup.KEY_DURATIONS);
                    long offset = bundle.getLong(PlaybackGroup.KEY_OFFSET);
                    boolean flag = bundle.getBoolean(PlaybackGroup.KEY_FLAG);
                    // Missing arrays become empty arrays, so PlaybackGroup never receives null for
                    // states, URIs or durations; the scalar fields read through the plain getters
                    // fall back to 0 or false.
                    int[] states = stateArray == null ? new int[0] : stateArray;
                    Uri[] uris = uriList == null ? new Uri[0]
                            : (Uri[]) uriList.toArray(new Uri[0]);
                    long[] durations = durationArray == null ? new long[0] : durationArray;
                    return new PlaybackGroup(time, count, extraCount, states, uris, durations, offset, flag);
                }
                case 13: {
                    Object defaults = ColorDetails.DEFAULT;
                    // Each colour field defaults to -1 when absent, and the HDR bytes stay null;
                    // note the constructor order differs from the read order: space, HDR info,
                    // range, transfer.
                    int colorSpace = bundle.getInt(ColorDetails.KEY_COLOR_SPACE, -1);
                    int colorRange = bundle.getInt(ColorDetails.KEY_COLOR_RANGE, -1);
                    int colorTransfer = bundle.getInt(ColorDetails.KEY_COLOR_TRANSFER, -1);
                    byte[] hdrInfo = bundle.getByteArray(ColorDetails.KEY_HDR_INFO);
                    return new ColorDetails(colorSpace, hdrInfo, colorRange, colorTransfer);
                }
                case 16: {
                    TrackFormat fallback = TrackFormat.DEFAULT;
                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    if (bundle != null) {
                        ClassLoader classLoader = Entries.class.getClassLoader();
                        int sdkLevel = Util.sdkLevel;
                        // The class loader is set before any parcelable values are read, so
                        // TrackMetadata and DrmData are unparceled with the loader of Entries.
                        bundle.setClassLoader(classLoader);
                    }
                    String id = bundle.getString(TrackFormat.KEY_ID);
                    TrackFormat defaults = TrackFormat.DEFAULT;
                    String defaultId = defaults.id;
                    // Most string and parcelable fields fall back to the matching field of
                    // TrackFormat.DEFAULT when absent, and numeric fields pass that default as the
                    // getter's fallback, so most unset keys copy DEFAULT.
                    builder.id = id == null ? defaultId : id;
                    String label = bundle.getString(TrackFormat.KEY_LABEL);
                    builder.label = label == null ? defaults.label : label;
                    String language = bundle.getString(TrackFormat.KEY_LANGUAGE);
                    builder.language = language == null ? defaults.language : language;
                    builder.selectionFlags = bundle.getInt(TrackFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                    builder.roleFlags = bundle.getInt(TrackFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
                    builder.averageBitrate = bundle.getInt(TrackFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                    builder.peakBitrate = bundle.getInt(TrackFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
                    String codecs = bundle.getString(TrackFormat.KEY_CODECS);
                    builder.codecs = codecs == null ? defaults.codecs : codecs;
                    TrackMetadata metadata = (TrackMetadata) bundle.getParcelable(TrackFormat.KEY_METADATA);
                    builder.metadata = metadata == null ? defaults.metadata : metadata;
                    String containerMimeType = bundle.getString(TrackFormat.KEY_CONTAINER_MIME_TYPE);
                    builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                    String sampleMimeType = bundle.getString(TrackFormat.KEY_SAMPLE_MIME_TYPE);
                    builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                    builder.maxInputSize = bundle.getInt(TrackFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                    ArrayList list = new ArrayList<>();
                    int index = 0;
                    // initialization data is stored under numbered keys until the first missing one
                    while (true) {
                        // Keys are the base key, an underscore and the index in base 36, so index
                        // 10 reads the suffix _a. Reading stops at the first missing index: with
                        // entries under _0, _1 and _3, only the first two are kept.
                        byte[] byteArray = bundle.getByteArray(TrackFormat.KEY_INITIALIZATION_DATA + "_" + Integer.toString(index, 36));
                        if (byteArray == null) {
                            // The remaining fields are read only once the list is complete, and
                            // this branch returns, which is the only way out of the loop.
                            builder.initializationData = list;
                            // DRM data and projection data have no DEFAULT fallback and stay null
                            // when absent.
                            builder.drmInitData = (DrmData) bundle.getParcelable(TrackFormat.KEY_DRM_INIT_DATA);
                            builder.subsampleOffset = bundle.getLong(TrackFormat.KEY_SUBSAMPLE_OFFSET, defaults.subsampleOffset);
                            builder.width = bundle.getInt(TrackFormat.KEY_WIDTH, defaults.width);
                            builder.height = bundle.getInt(TrackFormat.KEY_HEIGHT, defaults.height);
                            builder.frameRate = bundle.getFloat(TrackFormat.KEY_FRAME_RATE, defaults.frameRate);
                            builder.rotation = bundle.getInt(TrackFormat.KEY_ROTATION, defaults.rotation);
                            builder.pixelRatio = bundle.getFloat(TrackFormat.KEY_PIXEL_RATIO, defaults.pixelRatio);
                            builder.projectionData = bundle.getByteArray(TrackFormat.KEY_PROJECTION_DATA);
                            builder.stereoMode = bundle.getInt(TrackFormat.KEY_STEREO_MODE, defaults.stereoMode);
                            Bundle colorBundle = bundle.getBundle(TrackFormat.KEY_COLOR_INFO);
                            // Colour info is decoded only when its nested bundle exists; otherwise
                            // the builder keeps the value it started with.
                            if (colorBundle != null) {
                                builder.colorInfo = (ColorDetails) ColorDetails.CREATOR.fromBundle(colorBundle);
                            }
                            builder.channelCount = bundle.getInt(TrackFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
                            builder.sampleRate = bundle.getInt(TrackFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
                            builder.pcmEncoding = bundle.getInt(TrackFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
                            builder.encoderDelay = bundle.getInt(TrackFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
                            builder.encoderPadding = bundle.getInt(TrackFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
                            builder.accessibilityChannel = bundle.getInt(TrackFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                            builder.tileCountHorizontal = bundle.getInt(TrackFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                            builder.tileCountVertical = bundle.getInt(TrackFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                            builder.cryptoType = bundle.getInt(TrackFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
                            return new TrackFormat(builder);
                        }
                        list.add(byteArray);
                        index++;
                    }
                }
                case 17: {
                    String ratedKey = FlagScore.KEY_RATED;
                    // The stored score type must be 0, else the check fails; an absent type reads
                    // -1 and fails too.
                    Checks.checkArgument(bundle.getInt(Score.KEY_TYPE, -1) == 0);
                    FlagScore score;
                    // An unrated bundle builds the no-argument score and ignores any stored value;
                    // a rated one without a value key reads false.
                    if (bundle.getBoolean(FlagScore.KEY_RATED, false)) {
                        boolean value = bundle.getBoolean(FlagScore.KEY_VALUE, false);
                        score = new FlagScore(value);
                    } else {
                        score = new FlagScore();
                    }
                    return score;
                }
                case 18: {
                    // A missing id becomes the empty string.
                    String id = bundle.getString(MediaEntry.KEY_ID, "");
                    id.getClass();
                    Bundle liveBundle = bundle.getBundle(MediaEntry.KEY_LIVE);
                    // Each nested part is decoded by its own creator when its bundle is present;
                    // otherwise it takes UNSET or EMPTY, except the local source, which stays
                    // null.
                    LiveSettings live = liveBundle == null ? LiveSettings.UNSET : (LiveSettings) LiveSettings.CREATOR.fromBundle(liveBundle);
                    Bundle metadataBundle = bundle.getBundle(MediaEntry.KEY_METADATA);
                    EntryMetadata metadata = metadataBundle == null ? EntryMetadata.EMPTY : (EntryMetadata) EntryMetadata.CREATOR.fromBundle(metadataBundle);
                    Bundle clipBundle = bundle.getBundle(MediaEntry.KEY_CLIP);
                    // The clip bundle is decoded by ClipSettings.CREATOR and the result is cast to
                    // ClipRange.
                    ClipRange clip = clipBundle == null ? ClipRange.UNSET : (ClipRange) ClipSettings.CREATOR.fromBundle(clipBundle);
                    Bundle requestBundle = bundle.getBundle(MediaEntry.KEY_REQUEST);
                    RequestInfo request = requestBundle == null ? RequestInfo.EMPTY : (RequestInfo) RequestInfo.CREATOR.fromBundle(requestBundle);
                    Bundle sourceBundle = bundle.getBundle(MediaEntry.KEY_SOURCE);
                    LocalSource source = sourceBundle != null ? (LocalSource) LocalSource.CREATOR.fromBundle(sourceBundle) : null;
                    return new MediaEntry(id, clip, source, live, metadata, request);
                }
                case 19: {
                    Uri uri = (Uri) bundle.getParcelable(AdsSource.KEY_URI);
                    // The URI is required: the getClass call throws NullPointerException when the
                    // key is absent.
                    uri.getClass();
                    AdsSourceBuilder builder = new AdsSourceBuilder(uri);
                    return new AdsSource(builder);
                }
                case 20: {
                    ClipSettingsBuilder builder = new ClipSettingsBuilder();
                    ClipSettings defaults = ClipSettings.DEFAULT;
                    long defaultStart = defaults.startPosition;
                    // Absent keys take the values of ClipSettings.DEFAULT, and those defaults go
                    // through the same checks as stored values.
                    long start = bundle.getLong(ClipSettings.KEY_START, defaultStart);
                    Checks.checkArgument(start >= 0L);
                    builder.startPosition = start;
                    long defaultEnd = defaults.endPosition;
                    long end = bundle.getLong(ClipSettings.KEY_END, defaultEnd);
                    // End must be Long.MIN_VALUE or non-negative, just as start must be
                    // non-negative; for example an end of -5 fails the check.
                    Checks.checkArgument(end == Long.MIN_VALUE || end >= 0L);
                    builder.endPosition = end;
                    boolean defaultRelativeToLive = defaults.relativeToLive;
                    builder.relativeToLive = bundle.getBoolean(ClipSettings.KEY_RELATIVE_TO_LIVE, defaultRelativeToLive);
                    boolean defaultRelativeToDefault = defaults.relativeToDefault;
                    builder.relativeToDefault = bundle.getBoolean(ClipSettings.KEY_RELATIVE_TO_DEFAULT, defaultRelativeToDefault);
                    boolean defaultStartsAtKeyFrame = defaults.startsAtKeyFrame;
                    builder.startsAtKeyFrame = bundle.getBoolean(ClipSettings.KEY_STARTS_AT_KEY_FRAME, defaultStartsAtKeyFrame);
                    return new ClipRange(builder);
                }
                case 21: {
                    String scheme = bundle.getString(DrmSettings.KEY_SCHEME);
                    // The scheme is required and must be UUID text; UUID.fromString throws
                    // IllegalArgumentException for text it cannot parse.
                    scheme.getClass();
                    UUID uuid = UUID.fromString(scheme);
                    Uri licenseUri = (Uri) bundle.getParcelable(DrmSettings.KEY_LICENSE_URI);
                    BaseBundle emptyBundle = Bundle.EMPTY;
                    BaseBundle headerBundle = bundle.getBundle(DrmSettings.KEY_HEADERS);
                    // A missing header bundle is replaced by Bundle.EMPTY, and the identity check
                    // below then picks the empty frozen map without copying anything.
                    if (headerBundle == null) {
                        headerBundle = emptyBundle;
                    }
                    RegularFrozenMap emptyMap = RegularFrozenMap.EMPTY;
                    FrozenMap headers;
                    if (headerBundle == emptyBundle) {
                        headers = emptyMap;
                    } else {
                        HashMap hashMap = new HashMap();
                        if (headerBundle != emptyBundle) {
                            for (String key : headerBundle.keySet()) {
                                // getString returns null for values of other types, so only keys
                                // holding a non-null String are kept and all other entries are
                                // dropped.
                                String value = headerBundle.getString(key);
                                if (value != null) {
                                    hashMap.put(key, value);
                                }
                            }
                        }
                        headers = FrozenMap.copyOf(hashMap);
                    }
                    boolean multiSession = bundle.getBoolean(DrmSettings.KEY_MULTI_SESSION, false);
                    boolean playClear = bundle.getBoolean(DrmSettings.KEY_PLAY_CLEAR, false);
                    boolean forceDefaultUri = bundle.getBoolean(DrmSettings.KEY_FORCE_DEFAULT_URI, false);
                    ArrayList emptyList = new ArrayList();
                    ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(DrmSettings.KEY_TRACK_TYPES);
                    // A missing track type list becomes an empty frozen list.
                    FrozenList trackTypes = FrozenList.copyOf(integerArrayList != null ? integerArrayList : emptyList);
                    byte[] keySetId = bundle.getByteArray(DrmSettings.KEY_KEY_SET_ID);
                    DrmSettingsBuilder builder = new DrmSettingsBuilder(0);
                    builder.scheme = uuid;
                    builder.headers = emptyMap;
                    builder.trackTypes = LambdaWrapper.EMPTY;
                    builder.licenseUri = licenseUri;
                    // These copies replace the values assigned just above, so DrmSettings receives
                    // the decoded headers and track types.
                    builder.headers = FrozenMap.copyOf(headers);
                    builder.multiSession = multiSession;
                    builder.forceDefaultUri = forceDefaultUri;
                    builder.playClear = playClear;
                    builder.trackTypes = FrozenList.copyOf(trackTypes);
                    // The key set id is copied so the settings do not share the array held in the
                    // bundle; an absent id stays null.
                    builder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                    return new DrmSettings(builder);
                }
                case 22: {
                    Object unset = LiveSettings.UNSET;
                    // Absent offsets read -9223372036854775807 and absent speeds -3.4028235E38,
                    // and both reach the constructor unchanged.
                    long targetOffset = bundle.getLong(LiveSettings.KEY_TARGET_OFFSET, -9223372036854775807L);
                    long minOffset = bundle.getLong(LiveSettings.KEY_MIN_OFFSET, -9223372036854775807L);
                    long maxOffset = bundle.getLong(LiveSettings.KEY_MAX_OFFSET, -9223372036854775807L);
                    float minSpeed = bundle.getFloat(LiveSettings.KEY_MIN_SPEED, -3.4028235E38f);
                    float maxSpeed = bundle.getFloat(LiveSettings.KEY_MAX_SPEED, -3.4028235E38f);
                    return new LiveSettings(targetOffset, minOffset, maxOffset, minSpeed, maxSpeed);
                }
                case 23: {
                    Bundle drmBundle = bundle.getBundle(LocalSource.KEY_DRM);
                    // DRM and ads settings are optional and stay null when their bundles are
                    // missing.
                    DrmSettings drm = drmBundle == null ? null : (DrmSettings) DrmSettings.CREATOR.fromBundle(drmBundle);
                    Bundle adsBundle = bundle.getBundle(LocalSource.KEY_ADS);
                    AdsSource ads = adsBundle != null ? (AdsSource) AdsSource.CREATOR.fromBundle(adsBundle) : null;
                    ArrayList keyList = bundle.getParcelableArrayList(LocalSource.KEY_STREAM_KEYS);
                    LambdaWrapper streamKeys;
                    if (keyList == null) {
                        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                        streamKeys = LambdaWrapper.EMPTY;
                    } else {
                        // The stream key bundles go to Entries.resolve with a new instance of kind
                        // 24, whose branch in this method builds a TrackKey; a missing list gives
                        // LambdaWrapper.EMPTY.
                        streamKeys = Entries.resolve(new TypedConverter(24), keyList);
                    }
                    ArrayList subtitleList = bundle.getParcelableArrayList(LocalSource.KEY_SUBTITLES);
                    LambdaWrapper subtitles;
                    if (subtitleList == null) {
                        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                        subtitles = LambdaWrapper.EMPTY;
                    } else {
                        // Subtitle bundles are resolved the same way through
                        // SubtitleSettings.CREATOR.
                        subtitles = Entries.resolve(SubtitleSettings.CREATOR, subtitleList);
                    }
                    Uri uri = (Uri) bundle.getParcelable(LocalSource.KEY_URI);
                    // The URI is the only required field in this branch; mime type and cache key
                    // may be null, and the last constructor argument is always null.
                    uri.getClass();
                    String mimeType = bundle.getString(LocalSource.KEY_MIME_TYPE);
                    String cacheKey = bundle.getString(LocalSource.KEY_CACHE_KEY);
                    return new LocalSource(uri, mimeType, drm, ads, streamKeys, cacheKey, subtitles, null);
                }
                case 24: {
                    Object creator = TrackKey.CREATOR;
                    // All three indices default to 0, so an empty bundle gives the key (0, 0, 0).
                    int periodIndex = bundle.getInt(TrackKey.KEY_PERIOD_INDEX, 0);
                    int groupIndex = bundle.getInt(TrackKey.KEY_GROUP_INDEX, 0);
                    int trackIndex = bundle.getInt(TrackKey.KEY_TRACK_INDEX, 0);
                    return new TrackKey(periodIndex, groupIndex, trackIndex);
                }
                case 25: {
                    RequestInfo empty = RequestInfo.EMPTY;
                    Builder builder = new Builder(9);
                    // Every request field is optional and stays null when its key is absent.
                    builder.uri = (Uri) bundle.getParcelable(RequestInfo.KEY_URI);
                    builder.query = bundle.getString(RequestInfo.KEY_QUERY);
                    builder.extras = bundle.getBundle(RequestInfo.KEY_EXTRAS);
                    return new RequestInfo(builder);
                }
                case 26: {
                    Uri uri = (Uri) bundle.getParcelable(SubtitleSettings.KEY_URI);
                    // The URI is required as in the other sources; selection and role flags
                    // default to 0, and the other strings to null.
                    uri.getClass();
                    String mimeType = bundle.getString(SubtitleSettings.KEY_MIME_TYPE);
                    String language = bundle.getString(SubtitleSettings.KEY_LANGUAGE);
                    int selectionFlags = bundle.getInt(SubtitleSettings.KEY_SELECTION_FLAGS, 0);
                    int roleFlags = bundle.getInt(SubtitleSettings.KEY_ROLE_FLAGS, 0);
                    String label = bundle.getString(SubtitleSettings.KEY_LABEL);
                    String id = bundle.getString(SubtitleSettings.KEY_ID);
                    SubtitleSettingsBuilder builder = new SubtitleSettingsBuilder();
                    builder.uri = uri;
                    builder.mimeType = mimeType;
                    builder.language = language;
                    builder.selectionFlags = selectionFlags;
                    builder.roleFlags = roleFlags;
                    builder.label = label;
                    builder.id = id;
                    return new SubtitleSettings(builder);
                }
                case 27: {
                    EntryMetadataBuilder builder = new EntryMetadataBuilder();
                    // Text fields are read with getCharSequence, so styled text is kept; absent
                    // keys leave them null.
                    builder.title = bundle.getCharSequence(EntryMetadata.KEY_TITLE);
                    builder.artist = bundle.getCharSequence(EntryMetadata.KEY_ARTIST);
                    builder.albumTitle = bundle.getCharSequence(EntryMetadata.KEY_ALBUM_TITLE);
                    builder.albumArtist = bundle.getCharSequence(EntryMetadata.KEY_ALBUM_ARTIST);
                    builder.displayTitle = bundle.getCharSequence(EntryMetadata.KEY_DISPLAY_TITLE);
                    builder.subtitle = bundle.getCharSequence(EntryMetadata.KEY_SUBTITLE);
                    builder.description = bundle.getCharSequence(EntryMetadata.KEY_DESCRIPTION);
                    byte[] artworkData = bundle.getByteArray(EntryMetadata.KEY_ARTWORK_DATA);
                    String artworkTypeKey = EntryMetadata.KEY_ARTWORK_DATA_TYPE;
                    // containsKey separates an absent artwork type from a stored 0, so a missing
                    // key gives null rather than 0.
                    Integer artworkDataType = bundle.containsKey(artworkTypeKey) ? Integer.valueOf(bundle.getInt(artworkTypeKey)) : null;
                    // The artwork bytes are cloned so later changes to the bundle's array do not
                    // reach the metadata.
                    builder.artworkData = artworkData != null ? (byte[]) artworkData.clone() : null;
                    builder.artworkDataType = artworkDataType;
                    builder.artworkUri = (Uri) bundle.getParcelable(EntryMetadata.KEY_ARTWORK_URI);
                    builder.writer = bundle.getCharSequence(EntryMetadata.KEY_WRITER);
                    builder.composer = bundle.getCharSequence(EntryMetadata.KEY_COMPOSER);
                    builder.conductor = bundle.getCharSequence(EntryMetadata.KEY_CONDUCTOR);
                    builder.genre = bundle.getCharSequence(EntryMetadata.KEY_GENRE);
                    builder.compilation = bundle.getCharSequence(EntryMetadata.KEY_COMPILATION);
                    builder.station = bundle.getCharSequence(EntryMetadata.KEY_STATION);
                    builder.extras = bundle.getBundle(EntryMetadata.KEY_EXTRAS);
                    String userScoreKey = EntryMetadata.KEY_USER_SCORE;
                    // A score is decoded only when its key is present and holds a non-null bundle.
                    if (bundle.containsKey(userScoreKey)) {
                        Bundle scoreBundle = bundle.getBundle(userScoreKey);
                        if (scoreBundle != null) {
                            builder.userScore = (Score) Score.CREATOR.fromBundle(scoreBundle);
                        }
                    }
                    String overallScoreKey = EntryMetadata.KEY_OVERALL_SCORE;
                    if (bundle.containsKey(overallScoreKey)) {
                        Bundle scoreBundle = bundle.getBundle(overallScoreKey);
                        if (scoreBundle != null) {
                            builder.overallScore = (Score) Score.CREATOR.fromBundle(scoreBundle);
                        }
                    }
                    String trackNumberKey = EntryMetadata.KEY_TRACK_NUMBER;
                    // From here on each numeric or boolean field is set only when its key exists,
                    // so absent keys keep the builder's own value and a stored 0 or false stays
                    // distinct from missing.
                    if (bundle.containsKey(trackNumberKey)) {
                        builder.trackNumber = Integer.valueOf(bundle.getInt(trackNumberKey));
                    }
                    String totalTrackCountKey = EntryMetadata.KEY_TOTAL_TRACK_COUNT;
                    if (bundle.containsKey(totalTrackCountKey)) {
                        builder.totalTrackCount = Integer.valueOf(bundle.getInt(totalTrackCountKey));
                    }
                    String folderTypeKey = EntryMetadata.KEY_FOLDER_TYPE;
                    if (bundle.containsKey(folderTypeKey)) {
                        builder.folderType = Integer.valueOf(bundle.getInt(folderTypeKey));
                    }
                    String browsableKey = EntryMetadata.KEY_IS_BROWSABLE;
                    if (bundle.containsKey(browsableKey)) {
                        builder.isBrowsable = Boolean.valueOf(bundle.getBoolean(browsableKey));
                    }
                    String playableKey = EntryMetadata.KEY_IS_PLAYABLE;
                    if (bundle.containsKey(playableKey)) {
                        builder.isPlayable = Boolean.valueOf(bundle.getBoolean(playableKey));
                    }
                    String recordingYearKey = EntryMetadata.KEY_RECORDING_YEAR;
                    if (bundle.containsKey(recordingYearKey)) {
                        builder.recordingYear = Integer.valueOf(bundle.getInt(recordingYearKey));
                    }
                    String recordingMonthKey = EntryMetadata.KEY_RECORDING_MONTH;
                    if (bundle.containsKey(recordingMonthKey)) {
                        builder.recordingMonth = Integer.valueOf(bundle.getInt(recordingMonthKey));
                    }
                    String recordingDayKey = EntryMetadata.KEY_RECORDING_DAY;
                    if (bundle.containsKey(recordingDayKey)) {
                        builder.recordingDay = Integer.valueOf(bundle.getInt(recordingDayKey));
                    }
                    String releaseYearKey = EntryMetadata.KEY_RELEASE_YEAR;
                    if (bundle.containsKey(releaseYearKey)) {
                        builder.releaseYear = Integer.valueOf(bundle.getInt(releaseYearKey));
                    }
                    String releaseMonthKey = EntryMetadata.KEY_RELEASE_MONTH;
                    if (bundle.containsKey(releaseMonthKey)) {
                        builder.releaseMonth = Integer.valueOf(bundle.getInt(releaseMonthKey));
                    }
                    String releaseDayKey = EntryMetadata.KEY_RELEASE_DAY;
                    if (bundle.containsKey(releaseDayKey)) {
                        builder.releaseDay = Integer.valueOf(bundle.getInt(releaseDayKey));
                    }
                    String discNumberKey = EntryMetadata.KEY_DISC_NUMBER;
                    if (bundle.containsKey(discNumberKey)) {
                        builder.discNumber = Integer.valueOf(bundle.getInt(discNumberKey));
                    }
                    String totalDiscCountKey = EntryMetadata.KEY_TOTAL_DISC_COUNT;
                    if (bundle.containsKey(totalDiscCountKey)) {
                        builder.totalDiscCount = Integer.valueOf(bundle.getInt(totalDiscCountKey));
                    }
                    String mediaTypeKey = EntryMetadata.KEY_MEDIA_TYPE;
                    if (bundle.containsKey(mediaTypeKey)) {
                        builder.mediaType = Integer.valueOf(bundle.getInt(mediaTypeKey));
                    }
                    return new EntryMetadata(builder);
                }
                case 28: {
                    String percentKey = PercentScore.KEY_PERCENT;
                    // The stored score type must be 1. A percent of -1.0, whether stored or used
                    // as the fallback for an absent key, gives the unrated score, while a stored
                    // 42.5 gives PercentScore(42.5).
                    Checks.checkArgument(bundle.getInt(Score.KEY_TYPE, -1) == 1);
                    float percent = bundle.getFloat(PercentScore.KEY_PERCENT, -1.0f);
                    return percent == -1.0f ? new PercentScore() : new PercentScore(percent);
                }
                default:
                    // Kinds with no case here, such as 12, 14 or 15, wrap the bundle unchanged in
                    // a PixelSender.
                    return new PixelSender(bundle);
            }
        } catch (Throwable th) {
            // Exceptions keep their original type; for example an IllegalArgumentException from
            // UUID.fromString reaches the caller as is.
            throw rethrow(th);
        }
    }

    /**
     * Both branches return an already completed result holding null; the casts only check that the
     * argument is a PendingChange for kind 27 or a PendingFetch for any other kind, and throw
     * ClassCastException when it is not.
     */
    @Override
    public Result prepare(Object obj) {
        switch (this.kind) {
            case 27: {
                PendingChange change = (PendingChange) obj;
                return ResultFactory.completed(null);
            }
            default: {
                PendingFetch fetch = (PendingFetch) obj;
                return ResultFactory.completed(null);
            }
        }
    }

    /**
     * Accepts the context and does nothing with it, for every kind.
     */
    @Override
    public void put(CallbackContext context) {
    }

    /**
     * Forwards the kind to the listener as its event argument; any kind is passed on unchecked.
     */
    @Override
    public void invoke(Object obj) {
        ((PlayerListener) obj).onPlayerEvent(this.kind);
    }

    /**
     * Ignores the result argument and returns a boxed constant: 403 for kind 24 and -1 for every
     * other kind.
     */
    @Override
    public Object request(Result result) {
        switch (this.kind) {
            case 24: {
                Object instance = com.google.firebase.messaging.i_2.c;
                return 403;
            }
            default: {
                Object instance = com.google.firebase.messaging.i_2.c;
                return -1;
            }
        }
    }
}
