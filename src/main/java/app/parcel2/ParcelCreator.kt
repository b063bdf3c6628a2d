/*
 * Turns parcel data back into objects for about thirty types, picked by one integer kind, so a
 * single Parcelable.Creator class serves all of them. newArray and createFromParcel switch on kind
 * with the same numbering, and any value outside 0 to 28 falls to ServiceRequest in both. Kinds 0
 * to 16 read positional data, either through a type's own Parcel constructor or field by field, so
 * the read order must match the writer exactly. Kinds 17, 18 and 20 onward read a tagged layout: a
 * header gives an end position, and numbered fields are read until that end, with unknown numbers
 * skipped. writeClientSettings writes the tagged layout that the last branch reads.
 */
package app.parcel2

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status

import app.decoder.AbstractValueDecoder
import collections.MapUtils
import common.Capability
import common.ResultInfo
import encoder.ViewFinder
import flow.FlowLayoutParams
import flow.FlowSavedState
import model.Attachment
import model.Detail
import model.Entry
import model.GroupInfo
import model.GroupMember
import model.Item
import model.ItemGroup
import model.Option
import model.Selection
import model.Summary
import model.TimedEntry
import parcels.MapReader
import service.AccountRequest
import service.AccountResponse
import service.ConnectionConfig
import service.ConnectionDetails
import service.Invocation
import service.InvocationLog
import service.ServiceRequest
import service.TelemetryConfig
import signin.BinderHolder
import signin.IntentResult

/**
 * Each instance decodes one type, fixed by kind at construction; kind is never changed afterwards,
 * so both overrides take the same branch for the life of the object.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Builds a null-filled array of the element type that matches kind, so arrays made here can be
     * filled by createFromParcel of the same instance; size is passed through unchecked, and a
     * negative size fails inside arrayOfNulls.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ParcelRecord>(size)
            1 -> arrayOfNulls<ParcelEntry>(size)
            2 -> arrayOfNulls<DetailInfo>(size)
            3 -> arrayOfNulls<ParcelItem>(size)
            4 -> arrayOfNulls<ParcelState>(size)
            5 -> arrayOfNulls<Entry>(size)
            6 -> arrayOfNulls<TimedEntry>(size)
            7 -> arrayOfNulls<Item>(size)
            8 -> arrayOfNulls<Option>(size)
            9 -> arrayOfNulls<Selection>(size)
            10 -> arrayOfNulls<Detail>(size)
            11 -> arrayOfNulls<ItemGroup>(size)
            12 -> arrayOfNulls<GroupInfo>(size)
            13 -> arrayOfNulls<Attachment>(size)
            14 -> arrayOfNulls<Summary>(size)
            15 -> arrayOfNulls<FlowLayoutParams>(size)
            16 -> arrayOfNulls<FlowSavedState>(size)
            17 -> arrayOfNulls<GoogleSignInAccount>(size)
            18 -> arrayOfNulls<IntentResult>(size)
            19 -> arrayOfNulls<BinderHolder>(size)
            20 -> arrayOfNulls<Scope>(size)
            21 -> arrayOfNulls<Status>(size)
            22 -> arrayOfNulls<InvocationLog>(size)
            23 -> arrayOfNulls<Invocation>(size)
            24 -> arrayOfNulls<AccountRequest>(size)
            25 -> arrayOfNulls<AccountResponse>(size)
            26 -> arrayOfNulls<TelemetryConfig>(size)
            27 -> arrayOfNulls<ConnectionDetails>(size)
            28 -> arrayOfNulls<ConnectionConfig>(size)
            else -> arrayOfNulls<ServiceRequest>(size)
        } as Array<Any?>
    }

    /**
     * Reads one object from the current position of source and leaves the cursor after it; a
     * caller reading several objects in a row relies on each branch consuming exactly what the
     * writer wrote.
     */
    override fun createFromParcel(source: Parcel): Any {
        return when (kind) {
            0 -> ParcelRecord(source)
            1 -> ParcelEntry(source)
            2 -> {
                // The layout is three ints followed by four strings, read strictly in this order;
                // swapping any two reads would shift every later value into the wrong field.
                val firstInt = source.readInt()
                val secondInt = source.readInt()
                val thirdInt = source.readInt()
                val firstText = source.readString()
                val secondText = source.readString()
                val thirdText = source.readString()
                val fourthText = source.readString()

                // The last three constructor arguments are not in the parcel, so every DetailInfo
                // decoded here gets null, null and false for them whatever the sender held.
                DetailInfo(
                    firstInt,
                    secondInt,
                    thirdInt,
                    firstText,
                    secondText,
                    thirdText,
                    fourthText,
                    null,
                    null,
                    false
                )
            }
            3 -> ParcelItem(source)
            4 -> ParcelState(source)
            5 -> Entry(source)
            6 -> {
                // Fields are filled by assignment on an empty TimedEntry in the order id, name,
                // value, start, end; the two longs must come after the three strings.
                val entry = TimedEntry()
                entry.id = source.readString()
                entry.name = source.readString()
                entry.value = source.readString()
                entry.startTime = source.readLong()
                entry.endTime = source.readLong()
                entry
            }
            7 -> Item(source)
            8 -> Option(source)
            9 -> Selection(source)
            10 -> Detail(source)
            11 -> {
                val group = ItemGroup()
                // The index is set to -1 first and only replaced after the member array has been
                // read, because the parcel stores the members before the index.
                group.index = -1
                // A null array from the parcel becomes an empty one, so the group ends up with
                // zero members rather than a null members array.
                val parcelables = source.readParcelableArray(GroupMember::class.java.classLoader) ?:
                arrayOf<Parcelable>()

                val members = ArrayList<GroupMember>()
                for (parcelable in parcelables) {
                    // Elements that are not GroupMember are dropped without error; each kept
                    // member gets its group set to this group before it is added, so every member
                    // in the final array points back to its owner.
                    val member = parcelable as? GroupMember
                    if (member != null) {
                        member.group = group
                    }
                    if (member != null) {
                        members.add(member)
                    }
                }

                // Members keep the order in which they appeared in the parcelled array, minus any
                // dropped elements.
                group.members = members.toTypedArray()
                // Read order is members, index, info, then the two maps; the writer has to use the
                // same sequence.
                group.index = source.readInt()
                group.info = source.readParcelable<GroupInfo>(GroupInfo::class.java.classLoader)
                // When MapReader returns null the field stays null; otherwise the result is passed
                // through MapUtils.toLinkedMap before it is stored, and extras is read the same
                // way right after attributes.
                group.attributes = MapReader.readHashMap(source)?.let { MapUtils.toLinkedMap(it) }
                group.extras = MapReader.readHashMap(source)?.let { MapUtils.toLinkedMap(it) }
                group
            }
            12 -> GroupInfo(source)
            13 -> Attachment(source)
            14 -> Summary(source)
            15 -> {
                // These defaults are all overwritten by the reads that follow, because every field
                // set here is also read from the parcel below.
                val params = FlowLayoutParams(-2, -2)
                params.grow = 0.0f
                params.shrink = 1.0f
                params.alignSelf = -1
                params.basisPercent = -1.0f
                params.maxWidth = 16777215
                params.maxHeight = 16777215
                // Positional layout: grow, shrink, alignSelf, basisPercent, min width and height,
                // max width and height, wrap flag, then the four margins and the size; any change
                // on the writing side must keep this exact order.
                params.grow = source.readFloat()
                params.shrink = source.readFloat()
                params.alignSelf = source.readInt()
                params.basisPercent = source.readFloat()
                params.minWidth = source.readInt()
                params.minHeight = source.readInt()
                params.maxWidth = source.readInt()
                params.maxHeight = source.readInt()
                // The flag is stored as a single byte, and any non-zero byte counts as true, so 1
                // and 255 both decode to true.
                params.wrapBefore = source.readByte().toInt() != 0
                // Margins arrive in the order bottom, left, right, top, followed by height and
                // then width.
                params.bottomMargin = source.readInt()
                params.leftMargin = source.readInt()
                params.rightMargin = source.readInt()
                params.topMargin = source.readInt()
                params.height = source.readInt()
                params.width = source.readInt()
                params
            }
            16 -> {
                // Only two ints, position then offset, are stored; nothing else about the saved
                // state is in the parcel.
                val state = FlowSavedState()
                state.position = source.readInt()
                state.offset = source.readInt()
                state
            }
            17 -> {
                // The header read returns the absolute end position of this object's data; the
                // loop below uses it as its bound, so fields past it belong to whatever follows in
                // the parcel.
                val end = AbstractValueDecoder.readObjectHeader(source)
                var expiration = 0L
                var versionCode = 0
                var id: String? = null
                var idToken: String? = null
                var email: String? = null
                var displayName: String? = null
                var photoUrl: Uri? = null
                var authCode: String? = null
                var accountKey: String? = null
                var scopes: ArrayList<Scope>? = null
                var givenName: String? = null
                var familyName: String? = null
                // Fields may come in any order and any of them may be missing; a missing field
                // keeps the default set above, for example expiration stays 0 and scopes stays
                // null.
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    // toChar keeps only the low 16 bits of the header int, so a header such as
                    // 0x00180005 selects field 5; the full int is still passed on so the helper
                    // can use the remaining bits.
                    when (readInt.toChar()) {
                        '\u0001' -> versionCode = AbstractValueDecoder.readInt(source, readInt)
                        '\u0002' -> id = AbstractValueDecoder.readString(source, readInt)
                        '\u0003' -> idToken = AbstractValueDecoder.readString(source, readInt)
                        '\u0004' -> email = AbstractValueDecoder.readString(source, readInt)
                        '\u0005' -> displayName = AbstractValueDecoder.readString(source, readInt)
                        '\u0006' -> photoUrl = AbstractValueDecoder.readParcelable(
                            source, readInt, Uri.CREATOR
                        ) as Uri?
                        '\u0007' -> authCode = AbstractValueDecoder.readString(source, readInt)
                        '\u0008' -> expiration = AbstractValueDecoder.readLong(source, readInt)
                        '\u0009' -> accountKey = AbstractValueDecoder.readString(source, readInt)
                        '\u000a' -> {
                            // For the list field the helper returns the byte length of the field's
                            // data, and the position just after it is where that data starts.
                            val size = AbstractValueDecoder.readSize(source, readInt)
                            val dataPosition = source.dataPosition()
                            // A size of 0 marks a null list
                            if (size == 0) {
                                scopes = null
                            } else {
                                scopes = source.createTypedArrayList(Scope.CREATOR)
                                // The cursor is moved to the start plus the declared size rather
                                // than left where the list reader stopped; for data starting at
                                // 100 with size 40 the next field is read at 140, even if the list
                                // used fewer bytes.
                                source.setDataPosition(dataPosition + size)
                            }
                        }
                        '\u000b' -> givenName = AbstractValueDecoder.readString(source, readInt)
                        '\u000c' -> familyName = AbstractValueDecoder.readString(source, readInt)
                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                // Runs once the loop has reached or passed end, as the last step before the object
                // is built.
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                // Arguments are passed in field-number order from 1 to 12, with expiration in
                // eighth place as field 8.
                GoogleSignInAccount(
                    versionCode,
                    id,
                    idToken,
                    email,
                    displayName,
                    photoUrl,
                    authCode,
                    expiration,
                    accountKey,
                    scopes,
                    givenName,
                    familyName
                )
            }
            18 -> {
                // Only field 1, the Intent, is decoded; every other field number is skipped, and
                // with no field 1 the result holds a null Intent.
                val end = AbstractValueDecoder.readObjectHeader(source)
                var intent: Intent? = null
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    when (readInt.toChar()) {

                        '\u0001' -> intent = AbstractValueDecoder.readParcelable(
                            source,
                            readInt,
                            Intent.CREATOR
                        ) as Intent?

                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                IntentResult(intent)
            }
            19 -> {
                // Unlike its neighbours this kind has no header or field numbers; the parcel holds
                // a single strong binder and nothing more.
                val binder = source.readStrongBinder()
                BinderHolder(binder)
            }
            20 -> {
                // Field 1 is the version and field 2 the scope string; both default to 0 and null
                // when absent.
                val end = AbstractValueDecoder.readObjectHeader(source)
                var scopeUri: String? = null
                var version = 0
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    when (readInt.toChar()) {

                        '\u0001' -> version = AbstractValueDecoder.readInt(source, readInt)
                        '\u0002' -> scopeUri = AbstractValueDecoder.readString(source, readInt)
                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                Scope(version, scopeUri)
            }
            21 -> {
                // The status code defaults to 0 when field 1 is missing; fields 3 and 4 are nested
                // parcelables decoded through their own CREATOR objects.
                val end = AbstractValueDecoder.readObjectHeader(source)
                var pendingIntent: PendingIntent? = null
                var result: ResultInfo? = null
                var message: String? = null
                var statusCode = 0
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    when (readInt.toChar()) {

                        '\u0001' -> statusCode = AbstractValueDecoder.readInt(source, readInt)
                        '\u0002' -> message = AbstractValueDecoder.readString(source, readInt)
                        '\u0003' -> pendingIntent = AbstractValueDecoder.readParcelable(
                            source,
                            readInt,
                            PendingIntent.CREATOR
                        ) as PendingIntent?

                        '\u0004' -> result = AbstractValueDecoder.readParcelable(
                            source,
                            readInt,
                            ResultInfo.CREATOR
                        ) as ResultInfo?

                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                Status(statusCode, message, pendingIntent, result)
            }
            22 -> {
                // The log holds a code in field 1 and a list of Invocation entries in field 2,
                // each entry read through Invocation.CREATOR.
                val end = AbstractValueDecoder.readObjectHeader(source)
                var code = 0
                var list: ArrayList<Invocation>? = null
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    when (readInt.toChar()) {

                        '\u0001' -> code = AbstractValueDecoder.readInt(source, readInt)
                        '\u0002' -> {
                            // Same sized-list handling as the scopes field above: a size of zero
                            // leaves list null, anything else is followed by a jump to start plus
                            // size.
                            val size = AbstractValueDecoder.readSize(source, readInt)
                            val dataPosition = source.dataPosition()
                            // A size of 0 marks a null list
                            if (size == 0) {
                                list = null
                            } else {
                                list = source.createTypedArrayList(Invocation.CREATOR)
                                source.setDataPosition(dataPosition + size)
                            }
                        }
                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                InvocationLog(code, list)
            }
            23 -> {
                val end = AbstractValueDecoder.readObjectHeader(source)
                var startTime = 0L
                var endTime = 0L
                // Latency is the one field here that defaults to -1 instead of 0, so an Invocation
                // without field 9 can be told apart from one with a latency of zero.
                var latency = -1
                var methodKey = 0
                var statusCode = 0
                var resultCode = 0
                var serviceId = 0
                var moduleId: String? = null
                var entryPoint: String? = null
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    when (readInt.toChar()) {

                        '\u0001' -> methodKey = AbstractValueDecoder.readInt(source, readInt)
                        '\u0002' -> statusCode = AbstractValueDecoder.readInt(source, readInt)
                        '\u0003' -> resultCode = AbstractValueDecoder.readInt(source, readInt)
                        '\u0004' -> startTime = AbstractValueDecoder.readLong(source, readInt)
                        '\u0005' -> endTime = AbstractValueDecoder.readLong(source, readInt)
                        '\u0006' -> moduleId = AbstractValueDecoder.readString(source, readInt)
                        '\u0007' -> entryPoint = AbstractValueDecoder.readString(source, readInt)
                        '\u0008' -> serviceId = AbstractValueDecoder.readInt(source, readInt)
                        '\u0009' -> latency = AbstractValueDecoder.readInt(source, readInt)
                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                // Arguments follow field numbers 1 to 9, with serviceId and latency coming last.
                Invocation(
                    methodKey,
                    statusCode,
                    resultCode,
                    startTime,
                    endTime,
                    moduleId,
                    entryPoint,
                    serviceId,
                    latency
                )
            }
            24 -> {
                // Field 4 holds a whole sign-in account nested inside this object and decoded by
                // GoogleSignInAccount.CREATOR; session id and version default to 0.
                val end = AbstractValueDecoder.readObjectHeader(source)
                var account: Account? = null
                var sessionId = 0
                var signInAccount: GoogleSignInAccount? = null
                var version = 0
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    when (readInt.toChar()) {

                        '\u0001' -> version = AbstractValueDecoder.readInt(source, readInt)
                        '\u0002' -> account = AbstractValueDecoder.readParcelable(
                            source,
                            readInt,
                            Account.CREATOR
                        ) as Account?

                        '\u0003' -> sessionId = AbstractValueDecoder.readInt(source, readInt)
                        '\u0004' -> signInAccount =
                            AbstractValueDecoder.readParcelable(
                                source,
                                readInt,
                                GoogleSignInAccount.CREATOR
                            ) as GoogleSignInAccount?

                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                AccountRequest(
                    version,
                    account,
                    sessionId,
                    signInAccount
                )
            }
            25 -> {
                // The binder in field 2 goes through the nullable binder reader, so a response can
                // carry no binder at all; both booleans default to false.
                val end = AbstractValueDecoder.readObjectHeader(source)
                var binder: IBinder? = null
                var saveDefault = false
                var result: ResultInfo? = null
                var version = 0
                var crossClientAuth = false
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    when (readInt.toChar()) {

                        '\u0001' -> version = AbstractValueDecoder.readInt(source, readInt)
                        '\u0002' -> binder = AbstractValueDecoder.readNullableBinder(
                            source,
                            readInt
                        )

                        '\u0003' -> result = AbstractValueDecoder.readParcelable(
                            source,
                            readInt,
                            ResultInfo.CREATOR
                        ) as ResultInfo?

                        '\u0004' -> saveDefault = AbstractValueDecoder.readBoolean(source, readInt)
                        '\u0005' -> crossClientAuth = AbstractValueDecoder.readBoolean(source, readInt)
                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                AccountResponse(version, binder, result, saveDefault, crossClientAuth)
            }
            26 -> {
                // All five fields default to zero or false, so an empty object yields a config
                // with both flags off and a batch period and max call count of 0.
                val end = AbstractValueDecoder.readObjectHeader(source)
                var version = 0
                var invocationsEnabled = false
                var timingEnabled = false
                var batchPeriod = 0
                var maxCalls = 0
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    when (readInt.toChar()) {

                        '\u0001' -> version = AbstractValueDecoder.readInt(source, readInt)
                        '\u0002' -> invocationsEnabled = AbstractValueDecoder.readBoolean(source, readInt)
                        '\u0003' -> timingEnabled = AbstractValueDecoder.readBoolean(source, readInt)
                        '\u0004' -> batchPeriod = AbstractValueDecoder.readInt(source, readInt)
                        '\u0005' -> maxCalls = AbstractValueDecoder.readInt(source, readInt)
                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                TelemetryConfig(version, invocationsEnabled, timingEnabled, batchPeriod, maxCalls)
            }
            27 -> {
                // The object is built with an empty constructor and filled only after the loop
                // ends, so a missing field leaves the matching property as the local default:
                // null, or 0 for code.
                val end = AbstractValueDecoder.readObjectHeader(source)
                var code = 0
                var extras: Bundle? = null
                var capabilities: Array<Capability>? = null
                var config: ConnectionConfig? = null
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    when (readInt.toChar()) {

                        '\u0001' -> extras = AbstractValueDecoder.readBundle(source, readInt)
                        '\u0002' -> capabilities = AbstractValueDecoder.readTypedArray(
                            source,
                            readInt,
                            Capability.CREATOR
                        ) as Array<Capability>?

                        '\u0003' -> code = AbstractValueDecoder.readInt(source, readInt)
                        '\u0004' -> config = AbstractValueDecoder.readParcelable(
                            source,
                            readInt,
                            ConnectionConfig.CREATOR
                        ) as ConnectionConfig?

                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                val details = ConnectionDetails()
                details.extras = extras
                details.capabilities = capabilities
                details.code = code
                details.config = config
                details
            }
            28 -> {
                // Two fields are int arrays using the sized layout, and a nested TelemetryConfig
                // sits in field 1; the booleans in fields 2 and 3 default to false.
                val end = AbstractValueDecoder.readObjectHeader(source)
                var firstEnabled = false
                var telemetry: TelemetryConfig? = null
                var secondEnabled = false
                var methodKeys: IntArray? = null
                var maxCalls = 0
                var excludedKeys: IntArray? = null
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    when (readInt.toChar()) {

                        '\u0001' -> telemetry = AbstractValueDecoder.readParcelable(
                            source,
                            readInt,
                            TelemetryConfig.CREATOR
                        ) as TelemetryConfig?

                        '\u0002' -> firstEnabled = AbstractValueDecoder.readBoolean(source, readInt)
                        '\u0003' -> secondEnabled = AbstractValueDecoder.readBoolean(source, readInt)
                        '\u0004' -> {
                            val size = AbstractValueDecoder.readSize(source, readInt)
                            val dataPosition = source.dataPosition()
                            // A declared size of zero gives a null array rather than an empty one,
                            // so readers of methodKeys must handle null.
                            if (size == 0) {
                                methodKeys = null
                            } else {
                                methodKeys = source.createIntArray()
                                // After the array is read the cursor is set from the declared
                                // size, so the next field starts exactly where the writer ended
                                // this one.
                                source.setDataPosition(dataPosition + size)
                            }
                        }
                        '\u0005' -> maxCalls = AbstractValueDecoder.readInt(source, readInt)
                        '\u0006' -> {
                            val size = AbstractValueDecoder.readSize(source, readInt)
                            val dataPosition = source.dataPosition()
                            // excludedKeys follows the same rule: zero size means null, otherwise
                            // an int array followed by a jump to the field's end.
                            if (size == 0) {
                                excludedKeys = null
                            } else {
                                excludedKeys = source.createIntArray()
                                source.setDataPosition(dataPosition + size)
                            }
                        }
                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                ConnectionConfig(telemetry, firstEnabled, secondEnabled, methodKeys, maxCalls, excludedKeys)
            }
            else -> {
                // Any kind that is not 0 to 28 lands here and is decoded as a ServiceRequest,
                // matching the array type chosen by newArray.
                val end = AbstractValueDecoder.readObjectHeader(source)
                var version = 0
                var serviceId = 0
                var clientVersion = 0
                var packageName: String? = null
                var binder: IBinder? = null
                // Scopes and both capability arrays start from the ServiceRequest defaults, so a
                // parcel that omits those fields still yields non-null arrays.
                var scopes: Array<Scope>? = ServiceRequest.DEFAULT_SCOPES
                var account: Account? = null
                var defaultFeatures: Array<Capability>? = ServiceRequest.DEFAULT_FEATURES
                // apiFeatures takes the default reference now; if field 10 is read later, only
                // defaultFeatures changes, and apiFeatures stays the default unless field 11 is
                // present.
                var apiFeatures: Array<Capability>? = defaultFeatures
                var connectionInfoSupported = false
                var requestId = 0
                var extraFlag = false
                var tag: String? = null
                // Extras start as a new empty Bundle and are replaced only if field 7 is present,
                // so an object without that field gets an empty Bundle, not null.
                var extras: Bundle? = Bundle()


                // There is no case for field 9, so a field with that number goes to skipField like
                // any unknown one.
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    when (readInt.toChar()) {


                        '\u0001' -> version = AbstractValueDecoder.readInt(source, readInt)
                        '\u0002' -> serviceId = AbstractValueDecoder.readInt(source, readInt)
                        '\u0003' -> clientVersion = AbstractValueDecoder.readInt(source, readInt)
                        '\u0004' -> packageName = AbstractValueDecoder.readString(source, readInt)
                        '\u0005' -> binder = AbstractValueDecoder.readNullableBinder(source, readInt)
                        '\u0006' -> scopes = AbstractValueDecoder.readTypedArray(
                            source,
                            readInt,
                            Scope.CREATOR
                        ) as Array<Scope>?

                        '\u0007' -> extras = AbstractValueDecoder.readBundle(source, readInt)
                        '\u0008' -> account =
                            AbstractValueDecoder.readParcelable(source, readInt, Account.CREATOR) as Account?

                        '\u000a' -> defaultFeatures = AbstractValueDecoder.readTypedArray(
                            source,
                            readInt,
                            Capability.CREATOR
                        ) as Array<Capability>?

                        '\u000b' -> apiFeatures = AbstractValueDecoder.readTypedArray(
                            source,
                            readInt,
                            Capability.CREATOR
                        ) as Array<Capability>?

                        '\u000c' -> connectionInfoSupported = AbstractValueDecoder.readBoolean(source, readInt)
                        '\u000d' -> requestId = AbstractValueDecoder.readInt(source, readInt)
                        '\u000e' -> extraFlag = AbstractValueDecoder.readBoolean(source, readInt)
                        '\u000f' -> tag = AbstractValueDecoder.readString(source, readInt)
                        else -> AbstractValueDecoder.skipField(source, readInt)
                    }
                }
                // Once the loop has reached the end position the request is built from fields 1 to
                // 15, with field 9 absent.
                AbstractValueDecoder.checkParcelSizeEnd(source, end)
                val request = ServiceRequest(
                    version,
                    serviceId,
                    clientVersion,
                    packageName,
                    binder,
                    scopes,
                    extras,
                    account,
                    defaultFeatures,
                    apiFeatures,
                    connectionInfoSupported,
                    requestId,
                    extraFlag,
                    tag
                )
                request
            }
        }
    }

    /**
     * The companion holds the writing side for the ServiceRequest layout, so a new field has to be
     * added here and in the default branch of createFromParcel together.
     */
    companion object {
        // Writes the request in the field layout that the default branch of createFromParcel reads
        @JvmStatic
        fun writeClientSettings(
            account: ServiceRequest, dest: Parcel, flags: Int
        ) {
            // The value returned from the header start is kept and handed to the closing call at
            // the end; every field write must happen between those two calls.
            val n = ViewFinder.beginHeader(dest, 20293)
            // Each fixed-width int field is written as a header with its field number and 4, then
            // the int itself; the numbers 1, 2 and 3 match the field cases the reader checks.
            ViewFinder.writeHeader(dest, 1, 4)
            dest.writeInt(account.version)
            ViewFinder.writeHeader(dest, 2, 4)
            dest.writeInt(account.serviceId)
            ViewFinder.writeHeader(dest, 3, 4)
            dest.writeInt(account.clientVersion)
            // Strings, binders, arrays, bundles and parcelables go through helpers that take the
            // field number directly, with no separate header call here.
            ViewFinder.writeString(dest, 4, account.packageName)
            ViewFinder.writeBinder(dest, 5, account.binder)
            ViewFinder.writeTypedArray(dest, 6, account.scopes, flags)
            ViewFinder.writeBundle(dest, 7, account.extras)
            ViewFinder.writeParcelable(dest, 8, account.account, flags)
            // Field 9 is not written, which matches the reader having no case for it; the
            // capability arrays use numbers 10 and 11.
            ViewFinder.writeTypedArray(dest, 10, account.defaultFeatures, flags)
            ViewFinder.writeTypedArray(dest, 11, account.apiFeatures, flags)
            ViewFinder.writeHeader(dest, 12, 4)
            // The boolean is written as the int 1 or 0 after a 4-byte header, so field 12 has the
            // same width as the other int fields.
            val i: Int = if (account.connectionInfoSupported) 1 else 0
            dest.writeInt(i)
            ViewFinder.writeHeader(dest, 13, 4)
            dest.writeInt(account.requestId)
            ViewFinder.writeHeader(dest, 14, 4)
            // extraFlag is written the same way as connectionInfoSupported, 1 for true and 0 for
            // false, under field 14.
            dest.writeInt(if (account.extraFlag) 1 else 0)
            ViewFinder.writeString(dest, 15, account.tag)
            // This must be the last write, since it closes the header opened with n; the reader's
            // end position comes from the header written for this object.
            ViewFinder.endHeader(dest, n)
        }
    }
}
