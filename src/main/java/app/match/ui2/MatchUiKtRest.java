/*
 * Static helpers and Jetpack Compose functions for the match centre and its neighbouring screens.
 * The plain helpers compare navigation parents, attach measurables to constraint references, read
 * Firebase Messaging analytics settings and log its events, and turn domain matches, teams and
 * event kinds into UI values and labels. Many of the composables share one shape: they fold the
 * changed and defaults masks into a dirty mask of 3-bit slots, one per parameter, and skip the
 * body when every slot reads unchanged and comp.B() is true. Otherwise they emit nested row,
 * column and box nodes, and at the end, when a scope is returned, they store in it an object built
 * from the same arguments. Larger views call smaller ones in fixed chains, such as DorneTraCard to
 * DorneTraTeams to DorneTraTeamRow, or RelatedContentScreen to RelatedContentBody to its loading,
 * empty or list view. Each caller shifts its own dirty slots into the positions of the callee's
 * parameters.
 */
package app.match.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.ViewModel;

import c0.k_2;
import c0.n0_2;

import com.drametor.spl.R;
import com.drametor.spl.home.screens.ArticlesListViewModel;

import d3.q_2;
import d3.u_2;
import d3.v_2;

import app.functions.k0_2;
import app.functions.l0_2;

import kotlinx.datetime.LocalDateTime;

import androidx.navigation.NavDestination;
import f7.e0_2;
import androidx.navigation.NavHostController;
import f7.r0_2;
import f7.t_2;
import f7.v0_2;
import f7.x_2;
import f7.z_2;

import app.screen.f1_2;
import app.screen.l1_2;

import app.checks.ObjectHelpers;

import h2.x0_2;

import he.l_2;

import app.match.ui2.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.boxlayout.d1_2;
import app.boxlayout.w0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.webview.f0_2;

import app.codec.i0_2;

import r.m3_2;

import r1.s0_2;

import app.sequences.m_2;

import app.tagmanager.q1_2;

import app.entity.o_2;

import uq.h0_2;

import app.ui4.a5_2;
import app.ui4.i7_2;
import app.ui4.n5_2;
import app.ui4.n7_2;
import app.ui4.o7_2;
import app.ui4.r1_2;
import app.ui4.s5_2;
import app.ui4.t5_2;
import app.ui4.u1_2;
import app.ui4.y2_2;

import kotlinx.coroutines.flow.StateFlow;

import app.player.compose.k1_2;

import app.garremex.p0_2;
import app.garremex.t1_2;
import app.garremex.v1_2;

import kotlin.Unit;
import kotlin.Pair;

import z0.d0_2;
import z0.h1_2;
import z0.n2_2;
import z0.n3_2;
import z0.n_2;
import z0.p3_2;
import z0.q3_2;
import z0.r_2;
import z0.s1_2;
import z0.x1_2;

import kotlin.collections.CollectionsKt;

/**
 * Functions of MatchUiKt (first commit) moved here verbatim, in their order, so that MatchUiKt's
 * bottom bar (BottomNavigationBar, BottomNavigationContent) compiles without them. They wait here for
 * their obfuscated names (Composer members, restart lambdas, lineup/match/articles classes) to be
 * resolved; once they compile they go back into MatchUiKt.java. Callers name them as MatchUiKt.X.
 */
public abstract class MatchUiKtRest {
    /** Compares the routes of the parents of both destinations. */
    public static final boolean isRouteChanged(NavDestination previous, NavDestination current) {
        int routeHash = NavDestination.j;
        // Each destination is turned into a list of NavDestination, and from each list the entry
        // just before the last one is read; only the routes (field i) of those two entries are
        // compared.
        List previousHierarchy = m_2.Y0(l_2.Y(previous));
        int previousLastIndex = ObjectHelpers.lastIndexOfList(previousHierarchy);
        List currentHierarchy = m_2.Y0(l_2.Y(current));
        int currentLastIndex = ObjectHelpers.lastIndexOfList(currentHierarchy);
        // CollectionsKt.getOrNull gives null for an index out of range, so a list of one entry
        // (index -1) yields a null route rather than an exception. For a list of three entries,
        // index 1 is read.
        NavDestination previousParent = (NavDestination) CollectionsKt.getOrNull(previousHierarchy, previousLastIndex - 1);
        String previousRoute = previousParent != null ? previousParent.i : null;
        currentLastIndex--;
        NavDestination currentParent = (NavDestination) CollectionsKt.getOrNull(currentHierarchy, currentLastIndex);
        // The routes are compared with equalsNullable and the result is negated: equal routes, or
        // two nulls, give false, while a null against a route gives true.
        return !ObjectHelpers.equalsNullable(previousRoute, currentParent != null ? currentParent.i : null);
    }

    /** Links every measurable to the constraint reference of its layout id. */
    public static final void mapMeasurablesToState(v_2 state, List measurables) {
        ObjectHelpers.checkParameterNotNull("state", state);
        ObjectHelpers.checkParameterNotNull("measurables", measurables);
        int lastIndex = measurables.size() - 1;
        // An empty list gives lastIndex -1, so nothing is linked and the method returns at once.
        if (lastIndex >= 0) {
            int index = 0;
            // Walks indices 0 to lastIndex and leaves through the return once nextIndex passes
            // lastIndex. For three measurables the indices are 0, 1 and 2, and the return comes
            // when nextIndex is 3.
            while (true) {
                int nextIndex = index + 1;
                k0_2 measurable = (k0_2) measurables.get(index);
                Object layoutId = androidx.compose.ui.layout.a_2.e(measurable);
                // A measurable with no layout id is given a new h2.w1_2 object as its key before
                // the lookup in state.
                if (layoutId == null) {
                    measurable.b();
                    layoutId = new h2.w1_2();
                }
                h3.b_2 reference = state.a(layoutId);
                // reference is declared as h3.b_2, so this test fails only when state.a returned
                // null; that measurable is then left unlinked.
                if (reference instanceof h3.b_2) {
                    reference.K = measurable;
                    i3.e_2 widget = reference.L;
                    // The widget is optional: when reference.L is null, only the reference points
                    // at the measurable.
                    if (widget != null) {
                        widget.h0 = measurable;
                    }
                }
                measurable.b();
                if (nextIndex > lastIndex) {
                    return;
                }
                index = nextIndex;
            }
        }
    }

    /**
     * Reads Firebase Messaging's choice of exporting delivery metrics in this order: a stored
     * preference, then the app's manifest meta-data, then false.
     */
    public static boolean isExportToBigQueryEnabled() {
        // This first g_2.c() call is only a probe. It throws IllegalStateException when the app
        // has not been set up, and the method then logs at info level and returns false.
        try {
            g_2.c();
        } catch (IllegalStateException exception) {
            Log.i("FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query");
            return false;
        }
        g_2 app = g_2.c();
        app.a();
        Context context = app.a;
        // Mode 0 opens the preference file as private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // A stored value wins even when the manifest also sets the flag. The key is tested with
        // contains first because getBoolean alone cannot tell a stored false from a missing key.
        if (sharedPreferences.contains("export_to_big_query")) {
            return sharedPreferences.getBoolean("export_to_big_query", false);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA; without it the metaData bundle is not
                // filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                        return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled",
                                false);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException exception) {}
        // Reached when the package manager or application info is null, when the meta-data key is
        // absent, or when the lookup threw NameNotFoundException, which is caught and ignored
        // above.
        return false;
    }

    /**
     * Plain int equality; overflowName uses it to match overflow codes.
     */
    public static final boolean overflowEquals(int first, int second) {
        return first == second;
    }

    /**
     * Unwraps a wj.d_2: a wj.c_2 gives its field a, and a wj.b_2 gives null.
     */
    public static final Object getOrNull(wj.d_2 result) {
        ObjectHelpers.checkParameterNotNull("<this>", result);
        Object value;
        if (result instanceof wj.c_2) {
            value = ((wj.c_2) result).a;
        } else {
            // Any other subtype of wj.d_2 throws NoWhenBranchMatchedException instead of returning
            // null, so a new subtype needs its own branch here.
            if (!(result instanceof wj.b_2)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            value = null;
        }
        return value;
    }

    /**
     * Builds an analytics bundle from a Firebase Messaging message's extras and logs it under the
     * origin fcm with the given event name. Nothing is logged when the default app is not set up.
     */
    public static void logToScion(Bundle extras, String event) {
        try {
            g_2.c();
        } catch (IllegalStateException exception) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        // Null extras are treated as an empty bundle, so the payload can still receive the message
        // type below.
        if (extras == null) {
            extras = new Bundle();
        }
        Bundle scionPayload = new Bundle();
        String campaignId = extras.getString("google.c.a.c_id");
        // The campaign id and composer label are copied whenever present, even when empty. The
        // message label and channel below are copied only when TextUtils.isEmpty is false for
        // them.
        if (campaignId != null) {
            scionPayload.putString("_nmid", campaignId);
        }
        String composerLabel = extras.getString("google.c.a.c_l");
        if (composerLabel != null) {
            scionPayload.putString("_nmn", composerLabel);
        }
        String messageLabel = extras.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(messageLabel)) {
            scionPayload.putString("label", messageLabel);
        }
        String messageChannel = extras.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(messageChannel)) {
            scionPayload.putString("message_channel", messageChannel);
        }
        String topic = extras.getString("from");
        String useDeviceTime = null;
        // Only a sender of the form /topics/name is kept. For example, from=/topics/news is logged
        // as _nt, while a sender without that prefix is dropped.
        if (topic == null || !topic.startsWith("/topics/")) {
            topic = null;
        }
        if (topic != null) {
            scionPayload.putString("_nt", topic);
        }
        String timestamp = extras.getString("google.c.a.ts");
        // The timestamp must parse as an int. A value such as 12.5, or one beyond
        // Integer.MAX_VALUE, is logged as a warning and left out, and the rest of the payload is
        // still sent.
        if (timestamp != null) {
            try {
                scionPayload.putInt("_nmt", Integer.parseInt(timestamp));
            } catch (NumberFormatException exception) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", exception);
            }
        }
        // useDeviceTime stays null unless the key is present, and it is then parsed and guarded
        // the same way as the timestamp.
        if (extras.containsKey("google.c.a.udt")) {
            useDeviceTime = extras.getString("google.c.a.udt");
        }
        if (useDeviceTime != null) {
            try {
                scionPayload.putInt("_ndt", Integer.parseInt(useDeviceTime));
            } catch (NumberFormatException exception) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", exception);
            }
        }
        String messageType = q1_2.v(extras) ? "display" : "data";
        // The display or data type is added only for the events _nr and _nf; any other event name
        // goes without _nmc.
        if ("_nr".equals(event) || "_nf".equals(event)) {
            scionPayload.putString("_nmc", messageType);
        }
        // Level 3 is Log.DEBUG, so the payload dump appears only when the tag is loggable at debug
        // level.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + scionPayload);
        }
        // The analytics component is looked up on every call. A null result is only logged as a
        // warning, so a missing analytics library does not make this method throw.
        mg.b_2 analytics = (mg.b_2) g_2.c().b(mg.b_2.class);
        if (analytics != null) {
            ((mg.c_2) analytics).a("fcm", event, scionPayload);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

    /**
     * Returns a pair of a measure policy and a helper callback, both built around one constraint
     * set cached in the composition. The constraint set is created from scope only while its slot
     * still holds the empty marker, and is reused after that.
     */
    public static final Pair rememberConstraintMeasurePolicy(q_2 scope, h1_2 remeasureRequesterState, u_2 measurer,
            n_2 composer) {
        ObjectHelpers.checkParameterNotNull("scope", scope);
        ObjectHelpers.checkParameterNotNull("remeasureRequesterState", remeasureRequesterState);
        ObjectHelpers.checkParameterNotNull("measurer", measurer);
        r_2 comp = (r_2) composer;
        Object cachedConstraintSet = k_2.c(comp, -441911751, -3687241);
        uf.e_2 empty = z0.m_2.b;
        if (cachedConstraintSet == empty) {
            cachedConstraintSet = new d3.s_2(scope);
            comp.g0(cachedConstraintSet);
        }
        comp.t(false);
        d3.s_2 constraintSet = (d3.s_2) cachedConstraintSet;
        // The pair is rebuilt when the check on this level returns true or when its slot still
        // holds the empty marker. The level is fixed at 257, so the value checked never varies
        // between calls.
        Integer optimizationLevel = 257;
        comp.U(-3686930);
        boolean changed = comp.g(optimizationLevel);
        Object cachedPolicy = comp.K();
        if (changed || cachedPolicy == empty) {
            d3.n_2 measurePolicy = new d3.n_2(measurer, constraintSet, remeasureRequesterState);
            // The second element captures the same remeasureRequesterState and constraintSet as
            // the policy, so both elements act on one shared pair of objects.
            e0.m_2 onHelpersChanged = new e0.m_2(remeasureRequesterState, 14, constraintSet);
            cachedPolicy = new Pair(measurePolicy, onHelpersChanged);
            comp.g0(cachedPolicy);
        }
        comp.t(false);
        Pair result = (Pair) cachedPolicy;
        comp.t(false);
        return result;
    }

    /**
     * True only for a non-null intent whose action is not the direct-boot receive action and whose
     * extras hold google.c.a.e equal to the string 1. A value of true or 2 gives false, and so
     * does a direct-boot intent even when the extra is 1.
     */
    public static boolean hasAnalyticsFlag(Intent intent) {
        boolean enabled = false;
        if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                enabled = "1".equals(extras.getString("google.c.a.e"));
            }
        }
        return enabled;
    }

    /** Adds a composable destination with the route's arguments, its deep link and transitions. */
    public static void composableRoute(e0_2 builder, gj.a_2 route, h1.a_2 content) {
        // These four transition kinds are wrapped below as the destination's enter, exit,
        // pop-enter and pop-exit transitions.
        gj.b_2 enterType = gj.b_2.j;
        gj.b_2 exitType = gj.b_2.k;
        gj.b_2 popEnterType = gj.b_2.l;
        gj.b_2 popExitType = gj.b_2.m;
        ObjectHelpers.checkParameterNotNull("<this>", builder);
        String routeName = route.t();
        // Every entry of the route's argument map becomes a named navigation argument. The list is
        // filled first and attached to the destination further down.
        Map argumentMap = route.q();
        int size = argumentMap.size();
        ArrayList namedArguments = new ArrayList<>(size);
        for (Map.Entry entry : (Set<Map.Entry>) argumentMap.entrySet()) {
            String key = (String) entry.getKey();
            e2.e0_2 argumentConfig = new e2.e0_2(entry, 18);
            ObjectHelpers.checkParameterNotNull("name", key);
            f7.h_2 argumentBuilder = new f7.h_2();
            // The argument builder is filled by the configuring lambda. Its type, nullability,
            // default value and default-present flag are then copied into an f7.g_2.
            argumentConfig.invoke(argumentBuilder);
            m3_2 argument = argumentBuilder.a;
            r0_2 type = (r0_2) argument.d;
            // When the configuration leaves the type unset, the type is derived from the default
            // value instead.
            if (type == null) {
                type = j4.a_2.o(argument.e);
            }
            boolean nullable = argument.b;
            Object defaultValue = argument.e;
            boolean defaultValuePresent = argument.c;
            f7.g_2 navArgument = new f7.g_2(type, nullable, defaultValue, defaultValuePresent);
            namedArguments.add(new f7.f_2(key, navArgument));
        }
        e2.e0_2 deepLinkConfig = new e2.e0_2(route, 19);
        z_2 deepLinkBuilder = new z_2();
        deepLinkConfig.invoke(deepLinkBuilder);
        String uriPattern = deepLinkBuilder.b;
        // A route without a uri pattern fails here with IllegalStateException, before any
        // destination is created or added to the builder.
        if (uriPattern == null) {
            String message = "The NavDeepLink must have an uri, action, and/or mimeType.".toString();
            throw new IllegalStateException(message);
        }
        t_2 deepLinkParams = deepLinkBuilder.a;
        deepLinkParams.a = uriPattern;
        Object deepLinkDefaults = x_2.q;
        String uri = deepLinkParams.a;
        // The destination gets exactly one deep link, built from the uri pattern alone, with null
        // for the other two fields.
        List deepLinks = ObjectHelpers.singletonListOf(new x_2(uri, null, null));
        a.i_2 enterTransition = new a.i_2(15, enterType);
        a.i_2 exitTransition = new a.i_2(16, exitType);
        a.i_2 popEnterTransition = new a.i_2(17, popEnterType);
        a.i_2 popExitTransition = new a.i_2(18, popExitType);
        v0_2 navigatorProvider = builder.g;
        navigatorProvider.getClass();
        // The navigator is looked up from the builder's provider by the g7.i_2 class, and the
        // destination is bound to it together with the content lambda.
        g7.i_2 navigator = (g7.i_2) navigatorProvider.b(l_2.a0(g7.i_2.class));
        g7.h_2 destination = new g7.h_2(navigator, content);
        destination.s(routeName);
        for (f7.f_2 namedArgument : (ArrayList<f7.f_2>) namedArguments) {
            String argumentName = namedArgument.a;
            ObjectHelpers.checkParameterNotNull("argumentName", argumentName);
            f7.g_2 navArgument = namedArgument.b;
            ObjectHelpers.checkParameterNotNull("argument", navArgument);
            // Each argument is put into destination.g under its own name.
            destination.g.put(argumentName, navArgument);
        }
        for (x_2 deepLink : (List<x_2>) deepLinks) {
            destination.c(deepLink);
        }
        destination.l = enterTransition;
        destination.m = exitTransition;
        destination.n = popEnterTransition;
        destination.o = popExitTransition;
        // Adding to builder.i is the last step, after the route, arguments, deep link and
        // transitions are all set.
        builder.i.add(destination);
    }

    /**
     * Builds the match card's UI value from the domain match: id, clock, date and time labels,
     * both teams, status, description and round.
     */
    public static final al.a_2 toMatchUiEntity(tm.m_2 match, zi.e_2 resourceProvider, tj.b_2 urlProvider) {
        ObjectHelpers.checkParameterNotNull("<this>", match);
        ObjectHelpers.checkParameterNotNull("resourceProvider", resourceProvider);
        ObjectHelpers.checkParameterNotNull("urlProvider", urlProvider);
        long matchId = match.o;
        tm.q_2 halfTime = tm.q_2.HALF_TIME;
        String clockLabel;
        // Half time is tested first, so a match at half time shows the ht string whatever its
        // status. Otherwise, completed matches show ft, live ones show the minute, and any other
        // status shows an empty label.
        if (match.u == halfTime) {
            Object[] formatArgs = new Object[0];
            clockLabel = ((zi.f_2) resourceProvider).a(R.string.ht, formatArgs);
        } else {
            tm.r_2 completed = tm.r_2.Completed;
            tm.r_2 status = match.z;
            if (status == completed) {
                Object[] formatArgs = new Object[0];
                clockLabel = ((zi.f_2) resourceProvider).a(R.string.ft, formatArgs);
            } else {
                // Live matches show the minute, e.g. 45'
                clockLabel = status == tm.r_2.Live ? kotlin.text.StringsKt.substringBefore(match.f.a, "'", match.f.a).concat("'") : "";
            }
        }
        // A kickoff equal to the om.i_2.e value counts as unknown; in that case both the time and
        // the date read the tbc string.
        om.i_2 unknownKickoff = om.i_2.e;
        om.i_2 kickoff = match.p;
        String timeLabel;
        if (ObjectHelpers.equalsNullable(kickoff, unknownKickoff)) {
            Object[] formatArgs = new Object[0];
            timeLabel = ((zi.f_2) resourceProvider).a(R.string.tbc, formatArgs);
        } else {
            // The time uses the pattern h:mma and is upper-cased with Locale.ROOT, so a lower-case
            // am or pm marker comes out as AM or PM whatever the device's language.
            timeLabel = ag.b_2.z0(d.a_2.n0(LocalDateTime.Companion, kickoff.d), "h:mma").toUpperCase(Locale.ROOT);
            ObjectHelpers.checkNotNullValue("toUpperCase(...)", timeLabel);
        }
        String dateLabel;
        if (ObjectHelpers.equalsNullable(kickoff, unknownKickoff)) {
            Object[] formatArgs = new Object[0];
            dateLabel = ((zi.f_2) resourceProvider).a(R.string.tbc, formatArgs);
        } else {
            dateLabel = ag.b_2.z0(d.a_2.n0(LocalDateTime.Companion, kickoff.d), "EEEE dd MMMM yyyy");
        }
        List teams = match.B;
        // The first team is home and the last is away. An empty list gives two nulls, and a list
        // with one team puts that team on both sides.
        tm.e_2 homeTeam = (tm.e_2) CollectionsKt.firstOrNull(teams);
        al.b_2 homeTeamUiEntity = homeTeam != null ? toTeamUiEntity(homeTeam, urlProvider) : null;
        tm.e_2 awayTeam = (tm.e_2) CollectionsKt.lastOrNull(teams);
        al.b_2 awayTeamUiEntity = awayTeam != null ? toTeamUiEntity(awayTeam, urlProvider) : null;
        tm.r_2 status = match.z;
        String description = match.C;
        int round = match.j.c;
        return new al.a_2(matchId, clockLabel, dateLabel, timeLabel, homeTeamUiEntity, awayTeamUiEntity, status,
                description, round);
    }

    /**
     * Maps by the ordinal of o_2, not by name: ordinals 0 to 9 give Goal through RedYellowCard in
     * the order below, and any other ordinal gives Unknown. Reordering or inserting o_2 constants
     * therefore changes the result without any error.
     */
    public static final events.EventType toEventType(o_2 type) {
        ObjectHelpers.checkParameterNotNull("<this>", type);
        events.EventType eventType;
        switch (type.ordinal()) {
            case 0:
                eventType = events.EventType.Goal;
                break;
            case 1:
                eventType = events.EventType.OwnGoal;
                break;
            case 2:
                eventType = events.EventType.PenaltyGoal;
                break;
            case 3:
                eventType = events.EventType.PenaltyMissed;
                break;
            case 4:
                eventType = events.EventType.PenaltySaved;
                break;
            case 5:
                eventType = events.EventType.SubstitutionOn;
                break;
            case 6:
                eventType = events.EventType.SubstitutionOff;
                break;
            case 7:
                eventType = events.EventType.YellowCard;
                break;
            case 8:
                eventType = events.EventType.RedCard;
                break;
            case 9:
                eventType = events.EventType.RedYellowCard;
                break;
            default:
                eventType = events.EventType.Unknown;
                break;
        }
        return eventType;
    }

    /**
     * Names an overflow code: 1 is Clip, 2 is Ellipsis, 3 is Visible, and any other value, such as
     * 0 or 4, is Invalid.
     */
    public static String overflowName(int overflow) {
        return overflowEquals(overflow, 1) ? "Clip" : overflowEquals(overflow, 2) ? "Ellipsis" : overflowEquals(overflow, 3) ? "Visible" : "Invalid";
    }

    /**
     * teamScore is not null-checked here; toMatchUiEntity only calls this with a non-null team.
     * The logo url comes from urlProvider, given the team's a_3.a value.
     */
    public static final al.b_2 toTeamUiEntity(tm.e_2 teamScore, tj.b_2 urlProvider) {
        ObjectHelpers.checkParameterNotNull("urlProvider", urlProvider);
        xm.a_2 team = teamScore.b;
        String name = team.b.a_3;
        String logoUrl = tj.b_2.g(urlProvider, team.a_3.a);
        int score = teamScore.a;
        return new al.b_2(name, score, logoUrl);
    }

    /**
     * Shows the articles list for a view model, and resolves that view model itself when the
     * caller leaves it to its default.
     */
    public static final void ArticlesListScreen(ArticlesListViewModel model, n_2 composer, int changed, int defaults) {
        r_2 comp = (r_2) composer;
        comp.V(1553783528);
        int defaultModel = defaults & 1;
        // The body is skipped only when the model was defaulted (defaults bit 1) and changed, with
        // bit 2 forced on, has bits 0 and 3 clear so that it masks with 0xb to 2, and comp.B() is
        // true. For changed 0 this gives 2 & 0xb = 2.
        if (defaultModel == 1 && ((defaultModel != 0 ? changed | 2 : changed) & 0xb) == 2 && comp.B()) {
            comp.P();
        } else {
            comp.R();
            // When bit 0 of changed is set and comp.A() is false, the passed model is kept and no
            // default is resolved.
            if ((changed & 1) != 0 && !comp.A()) {
                comp.P();
            } else if (defaultModel != 0) {
                comp.U(1133134703);
                androidx.lifecycle.w1_2 storeOwner = b5.b_2.a(comp);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                vn.f_2 factory = jc.i_2.N(storeOwner, comp);
                comp.U(1729797275);
                a5.c_2 extras = storeOwner instanceof androidx.lifecycle.o_2
                        ? ((androidx.lifecycle.o_2) storeOwner).getDefaultViewModelCreationExtras() : a5.a_2.b;
                ViewModel viewModel = pc.f_2.o0(ArticlesListViewModel.class, storeOwner, factory, extras, comp);
                comp.t(false);
                comp.t(false);
                model = (ArticlesListViewModel) viewModel;
            }
            comp.u();
            // The nav controller and navigator read here are handed to CollectEffects, which
            // collects the view model's k flow.
            NavHostController navController = (NavHostController) comp.m(app.navigation.locals.ScoreQuery.query);
            gj.c_2 navigator = (gj.c_2) comp.m(app.navigation.locals.SquadQueries.primary);
            yi.c_2 screenTracker = (yi.c_2) comp.m(yi.b_2.a);
            k1_2.x(null, new ek.h_2(screenTracker, 1), comp, 0, 1);
            CollectEffects(model.k, null, new ik.u_2(navController, navigator, 0), comp, 8, 2);
            d.a_2.N(null, comp, 0, 1);
            // The content reads the current value of the view model's g state, and its actions go
            // to an f0_2 built from the model.
            ArticlesListContent((ik.x_2) n8.f_2.w(model.g, comp).getValue(), new f0_2(model, 3), comp, 8);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            // The scope stores the resolved model, so a later call through it passes the same view
            // model along with the original changed and defaults.
            scope.d = new ij.e_2(model, changed, defaults, 5);
        }
    }

    public static final void ContentSlot(kotlin.jvm.functions.Function2 content, n_2 composer, int changed) {
        ObjectHelpers.checkParameterNotNull("content", content);
        r_2 comp = (r_2) composer;
        comp.V(-2121841853);
        // Unless changed already fills the 0xe slot, the dirty value adds 4 when comp.i(content)
        // is true and 2 otherwise. The body is skipped when that value masked with 0xb is 2, for
        // example changed 0 plus 2, and comp.B() is true.
        if ((((changed & 0xe) == 0 ? (comp.i(content) ? 4 : 2) | changed : changed) & 0xb) == 2 && comp.B()) {
            comp.P();
        } else {
            // Only the content's own slot, changed & 0xe, is passed on to the lambda.
            content.invoke(comp, Integer.valueOf(changed & 0xe));
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new n0_2(changed, 10, content);
        }
    }

    /**
     * Shows a column spaced by 8 with the empty-related-content title and message, with the
     * loading placeholder list below them.
     */
    public static final void EmptyRelatedContent(n_2 composer, int changed) {
        r_2 comp = (r_2) composer;
        comp.V(-43690669);
        // With no parameters, only changed equal to 0 allows the skip.
        if (changed == 0 && comp.B()) {
            comp.P();
        } else {
            k0.f_2 spacing = k0.j_2.g(8);
            comp.U(-483455358);
            l1.n_2 modifier = l1.n_2.b;
            l0_2 measurePolicy = k0.u_2.a(spacing, l1.b_2.n, comp);
            comp.U(-1323940314);
            int compoundKey = comp.P;
            s1_2 localMap = comp.p();
            g2.l_2.n0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = g2.k_2.b;
            h1.a_2 materializer = androidx.compose.ui.layout.a_2.i(modifier);
            // If the applier is not a z0.e_2, qs.b_2.N() is called and the method ends in a throw,
            // so no node is emitted.
            if (!(comp.a instanceof z0.e_2)) {
                qs.b_2.N();
                throw null;
            }
            comp.X();
            if (comp.O) {
                comp.o(nodeFactory);
            } else {
                comp.j0();
            }
            ht.a_2.R(comp, measurePolicy, g2.k_2.e);
            ht.a_2.R(comp, localMap, g2.k_2.d);
            g2.i_2 setCompoundKey = g2.k_2.f;
            // The compound key is written only while the node is being inserted or when the
            // remembered value differs from it, so an unchanged key is not written again on each
            // recomposition.
            if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), compoundKey)) {
                a.h_2.t(compoundKey, comp, compoundKey, setCompoundKey);
            }
            a.h_2.s(0, materializer, new n2_2(comp), comp, 2058660585);
            jc.i_2.c(me.a_2.z0(R.string.empty_related_content_title, comp),
                    me.a_2.z0(R.string.empty_related_content_message, comp), comp, 0);
            // The loading list is placed beneath the message, inside the same column.
            RelatedContentLoading(comp, 0);
            comp.t(false);
            comp.t(true);
            comp.t(false);
            comp.t(false);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new fk.a_2(changed, 4);
        }
    }

    /**
     * Runs a keyed effect that hands the values of effectFlow to content; it emits no layout of
     * its own.
     */
    public static final void CollectEffects(kotlinx.coroutines.flow.Flow effectFlow, Object key, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed, int defaults) {
        ObjectHelpers.checkParameterNotNull("effectFlow", effectFlow);
        ObjectHelpers.checkParameterNotNull("content", content);
        r_2 comp = (r_2) composer;
        comp.V(99799997);
        // Bit 0x2 of defaults replaces the key with Unit.INSTANCE. The effect is registered against
        // effectKey.
        Object effectKey = (defaults & 2) != 0 ? Unit.INSTANCE : key;
        z0.t_2.d(effectKey, new qj.d_2(effectFlow, content, null), comp);
        x1_2 scope = comp.v();
        if (scope != null) {
            // The scope keeps effectKey, not the raw key, with the same defaults bits, so a call
            // through it resolves to the same key.
            scope.d = new e0.d_2(effectFlow, effectKey, content, changed, defaults, 8);
        }
    }

    public static final void CollectEffectsForResult(kotlinx.coroutines.flow.Flow effectFlow, Object key, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        ObjectHelpers.checkParameterNotNull("effectFlow", effectFlow);
        ObjectHelpers.checkParameterNotNull("content", content);
        r_2 comp = (r_2) composer;
        comp.V(-1463160467);
        // Bit 0x2 of defaults replaces the key with Unit.INSTANCE.
        Object effectKey = (defaults & 2) != 0 ? Unit.INSTANCE : key;
        // The Android Context from the composition local x0_2.b is given to the effect together
        // with the launcher and the pending state.
        Context context = (Context) comp.m(x0_2.b);
        comp.U(539730732);
        Object cachedState = comp.K();
        uf.e_2 empty = z0.m_2.b;
        // pendingEffect is created once, while the slot still holds the empty marker, as a state
        // holding null. The same object is then reused on every recomposition.
        if (cachedState == empty) {
            cachedState = n8.f_2.d0(null, p3_2.a);
            comp.g0(cachedState);
        }
        h1_2 pendingEffect = (h1_2) cachedState;
        comp.t(false);
        comp.U(773894976);
        comp.U(-492369756);
        Object cachedScope = comp.K();
        // The coroutine scope holder is built only while its slot holds the empty marker;
        // otherwise the cached holder is reused. Its field b supplies the scope.
        Object scopeHolder = cachedScope == empty ? e0.k_2.p(z0.t_2.i(comp), comp) : cachedScope;
        comp.t(false);
        kotlinx.coroutines.CoroutineScope coroutineScope = ((d0_2) scopeHolder).b;
        comp.t(false);
        // The callback built here captures pendingEffect, the coroutine scope and content. The
        // same pendingEffect is also given to the effect below, so both sides share one state
        // object.
        i.m_2 launcher = h0_2.n0(new l.c_2(0), new i.g_2(21, pendingEffect, coroutineScope, content), comp);
        z0.t_2.d(effectKey, new qj.f_2(effectFlow, content, context, launcher, pendingEffect, null), comp);
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new e0.d_2(effectFlow, effectKey, content, changed, defaults, 9);
        }
    }

    /**
     * Lays out one lineup row: shirt number, player image and the details column. Defaults bit 8
     * gives an empty modifier.
     */
    public static final void LineupPlayerRow(vk.d_2 player, tm.r_2 matchStatus, boolean isLoading, l1.q_2 modifier,
            n_2 composer, int changed, int defaults) {
        ObjectHelpers.checkParameterNotNull("player", player);
        ObjectHelpers.checkParameterNotNull("matchStatus", matchStatus);
        r_2 comp = (r_2) composer;
        comp.V(662664240);
        l1.n_2 emptyModifier = l1.n_2.b;
        l1.q_2 rowModifier;
        if ((defaults & 8) != 0) {
            rowModifier = emptyModifier;
        } else {
            rowModifier = modifier;
        }
        // No dirty mask is computed, so the body below runs on every call, not only when an
        // argument changes.
        k0.f_2 spacing = k0.j_2.g(12);
        l1.h_2 centerVertically = l1.b_2.l;
        l1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.s(rowModifier, 0.0F, 4, 1);
        comp.U(693286680);
        l0_2 measurePolicy = d1_2.a(spacing, centerVertically, comp);
        comp.U(-1323940314);
        int compoundKey = comp.P;
        s1_2 localMap = comp.p();
        g2.l_2.n0.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = g2.k_2.b;
        h1.a_2 materializer = androidx.compose.ui.layout.a_2.i(paddedModifier);
        if (!(comp.a instanceof z0.e_2)) {
            qs.b_2.N();
            throw null;
        }
        comp.X();
        if (comp.O) {
            comp.o(nodeFactory);
        } else {
            comp.j0();
        }
        ht.a_2.R(comp, measurePolicy, g2.k_2.e);
        ht.a_2.R(comp, localMap, g2.k_2.d);
        g2.i_2 setCompoundKey = g2.k_2.f;
        if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), compoundKey)) {
            a.h_2.t(compoundKey, comp, compoundKey, setCompoundKey);
        }
        a.h_2.s(0, materializer, new n2_2(comp), comp, 2058660585);
        // The shirt number gets a width of 30 and a modifier built with isLoading.
        l1.q_2 numberModifier = jc.i_2.Z(androidx.compose.foundation.layout.d_2.m(emptyModifier, 30), isLoading, 0L,
                comp, 6);
        String shirtNumber = player.a;
        m2.b0_2 numberStyle = ((n7_2) comp.m(o7_2.a)).k;
        x0.i7_2.b(shirtNumber, numberModifier, 0L, 0L, null, null, null, 0L, null, new x2.f_2(6), 0L, 0, false, 0, 0,
                null, numberStyle, comp, 0, 0, 65020);
        // changed >> 3 & 0x70 moves the isLoading slot from 0x380 to 0x70, the slot of is.g_2.h's
        // second parameter, which is isLoading. For changed 0x100 this gives 0x20.
        is.g_2.h(player.b, isLoading, 0.0F, r1.s_2.b(((u1_2) comp.m(x0.w1_2.a)).a, 0.95F), 0L, comp,
                changed >> 3 & 0x70, 20);
        // matchStatus and isLoading keep their slots 0x70 and 0x380 because they are also the
        // second and third parameters of LineupPlayerDetails. 0xc08 sets fixed bits in the player
        // and modifier slots.
        LineupPlayerDetails(player, matchStatus, isLoading, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F), comp, changed & 0x70 | 0xc08 | changed & 0x380, 0);
        comp.endReplaceGroup();
        comp.endNode();
        comp.endReplaceGroup();
        comp.endReplaceGroup();
        x1_2 scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart object stores rowModifier and uses kind 0 of pk.i_2.
            scope.d = new pk.i_2(player, matchStatus, isLoading, rowModifier, changed, defaults, 0);
        }
    }

    /**
     * Shows a live indicator and the upper-cased live label as one group, and the minute spread to
     * the far end of a full-width row.
     */
    public static final void LiveStatus(int changed, n_2 composer, String minute) {
        r_2 comp = (r_2) composer;
        comp.V(60407835);
        int dirty;
        // The parameters come in the order changed, composer, minute. The minute's slot is 0xe,
        // and comp.g(minute) fills it with 4 or 2 when the caller left it 0.
        if ((changed & 0xe) == 0) {
            dirty = (comp.g(minute) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && comp.B()) {
            comp.P();
        } else {
            l1.n_2 emptyModifier = l1.n_2.b;
            l1.q_2 fillWidth = androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0F);
            k0.d_2 spaceBetween = k0.j_2.g;
            comp.U(693286680);
            l0_2 measurePolicy = d1_2.a(spaceBetween, l1.b_2.k, comp);
            comp.U(-1323940314);
            int compoundKey = comp.P;
            s1_2 localMap = comp.p();
            g2.l_2.n0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = g2.k_2.b;
            h1.a_2 materializer = androidx.compose.ui.layout.a_2.i(fillWidth);
            // The applier check is made once here, and its result is reused for the inner row.
            boolean validApplier = comp.a instanceof z0.e_2;
            if (!validApplier) {
                qs.b_2.N();
                throw null;
            }
            comp.X();
            if (comp.O) {
                comp.o(nodeFactory);
            } else {
                comp.j0();
            }
            g2.i_2 setMeasurePolicy = g2.k_2.e;
            ht.a_2.R(comp, measurePolicy, setMeasurePolicy);
            g2.i_2 setLocalMap = g2.k_2.d;
            ht.a_2.R(comp, localMap, setLocalMap);
            g2.i_2 setCompoundKey = g2.k_2.f;
            if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), compoundKey)) {
                a.h_2.t(compoundKey, comp, compoundKey, setCompoundKey);
            }
            a.h_2.s(0, materializer, new n2_2(comp), comp, 2058660585);
            l1.h_2 centerVertically = l1.b_2.l;
            k0.f_2 spacing = k0.j_2.g(4);
            comp.U(693286680);
            l0_2 innerMeasurePolicy = d1_2.a(spacing, centerVertically, comp);
            comp.U(-1323940314);
            int innerCompoundKey = comp.P;
            s1_2 innerLocalMap = comp.p();
            h1.a_2 innerMaterializer = androidx.compose.ui.layout.a_2.i(emptyModifier);
            if (!validApplier) {
                qs.b_2.N();
                throw null;
            }
            comp.X();
            if (comp.O) {
                comp.o(nodeFactory);
            } else {
                comp.j0();
            }
            ht.a_2.R(comp, innerMeasurePolicy, setMeasurePolicy);
            ht.a_2.R(comp, innerLocalMap, setLocalMap);
            if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), innerCompoundKey)) {
                a.h_2.t(innerCompoundKey, comp, innerCompoundKey, setCompoundKey);
            }
            a.h_2.s(0, innerMaterializer, new n2_2(comp), comp, 2058660585);
            ag.b_2.a(0, 1, comp, null);
            // Locale.ROOT keeps the upper-casing the same on every device, so letters such as i
            // are upper-cased the same way whatever the device's language.
            String liveLabel = me.a_2.z0(R.string.live, comp).toUpperCase(Locale.ROOT);
            ObjectHelpers.checkNotNullValue("toUpperCase(...)", liveLabel);
            n3_2 typography = o7_2.a;
            m2.b0_2 labelStyle = is.g_2.P(((n7_2) comp.m(typography)).m);
            // liveColor colours both the label and the minute.
            long liveColor = ck.a_2.m;
            x0.i7_2.b(liveLabel, null, liveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, comp, 0, 0, 65530);
            a.h_2.z(comp, false, true, false, false);
            // dirty & 0xe hands the minute's slot to the text call, whose first parameter is the
            // minute string.
            x0.i7_2.b(minute, null, liveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    is.g_2.P(((n7_2) comp.m(typography)).m), comp, dirty & 0xe, 0, 65530);
            a.h_2.z(comp, false, true, false, false);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new fk.c_2(minute, changed, 0);
        }
    }

    public static final void RelatedContentLoading(n_2 composer, int changed) {
        r_2 comp = (r_2) composer;
        comp.V(124524740);
        if (changed == 0 && comp.B()) {
            comp.P();
        } else {
            // Shows a full-size lazy list spaced by 8 whose items come from yk.a_2.r.
            k0.f_2 spacing = k0.j_2.g(8);
            d.a_2.D(androidx.compose.foundation.layout.d_2.c, null, null, false, spacing, null, null, false,
                    yk.a_2.r, comp, 100687878, 238);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new fk.a_2(changed, 5);
        }
    }


    /**
     * A pager driven by pagerState whose pages are composed by a lambda over state and action.
     * Defaults bit 0x10 gives an empty modifier.
     */
    public static final void GarreMexPager(i0_2 pagerState, w0_2 contentPadding, p0_2 state, Function1 action,
            l1.q_2 modifier, n_2 composer, int changed, int defaults) {
        ObjectHelpers.checkParameterNotNull("pagerState", pagerState);
        ObjectHelpers.checkParameterNotNull("contentPadding", contentPadding);
        ObjectHelpers.checkParameterNotNull("state", state);
        ObjectHelpers.checkParameterNotNull("action", action);
        r_2 comp = (r_2) composer;
        comp.V(-1618655927);
        l1.q_2 pagerModifier;
        if ((defaults & 0x10) != 0) {
            pagerModifier = l1.n_2.b;
        } else {
            pagerModifier = modifier;
        }
        // changed >> 12 & 0xe moves the modifier slot 0xe000 down to 0xe for jc.i_2.J. changed &
        // 0xe keeps pagerState first, and changed << 3 & 0x380 moves contentPadding from 0x70 to
        // the pager's third slot.
        me.a_2.f(pagerState, jc.i_2.J(R.string.con_match_centre_pager_match_centre, changed >> 12 & 0xe, comp,
                pagerModifier), contentPadding, null, 0, 0.0F, null, null, false, false, null, null,
                app.compose.ComposeBridges.composableLambda(comp, 1889996454, new g7.t_2(state, 2, action)), comp,
                changed & 0xe | 0x6000000 | changed << 3 & 0x380, 384, 3832);
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new b0.k0_2(pagerState, contentPadding, state, action, pagerModifier, changed, defaults, 5);
        }
    }

    /**
     * Draws one lineup event. Ordinals 8 and 9 of its type show a substitution badge with event.a
     * as text; every other type shows a tinted icon of size 14 inside a box of size 20.
     */
    public static final void LineupEventIcon(vk.a_2 event, n_2 composer, int changed) {
        r_2 comp = (r_2) composer;
        comp.V(1565664734);
        // The event's slot follows the single-parameter pattern: comp.g(event) gives 4 or 2 when
        // changed leaves it 0, and the body is skipped when the result masked with 0xb equals 2
        // and comp.B() is true.
        if ((((changed & 0xe) == 0 ? (comp.g(event) ? 4 : 2) | changed : changed) & 0xb) == 2 && comp.B()) {
            comp.P();
        } else {
            int ordinal = event.b.ordinal();
            boolean isOn = true;
            events.EventType eventType = event.b;
            if (ordinal != 8 && ordinal != 9) {
                comp.U(1036680052);
                long iconTint;
                // The tint comes from the type's ordinal: 0 to 3 use ck.a_2.d, 4 uses ck.a_2.l,
                // and 5 to 10 use r1.s_2.h. Ordinals 8 and 9 never reach this switch, since they
                // take the badge branch.
                switch (eventType.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        iconTint = ck.a_2.d;
                        break;
                    case 4:
                        iconTint = ck.a_2.l;
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        iconTint = r1.s_2.h;
                        break;
                    // Ordinals above 10 throw. This depends on the declaration order of events.EventType.
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                l1.n_2 emptyModifier = l1.n_2.b;
                // The icon box is 20 in size, with a theme background colour, the q0.f_2.a shape,
                // and padding 2 around the icon.
                l1.q_2 boxModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.d_2.j(emptyModifier, 20),
                        ((u1_2) comp.m(x0.w1_2.a)).a, q0.f_2.a), 2);
                l1.i_2 center = l1.b_2.f;
                comp.U(733328855);
                l0_2 measurePolicy = k0.o_2.c(center, false, comp);
                comp.U(-1323940314);
                int compoundKey = comp.P;
                s1_2 localMap = comp.p();
                g2.l_2.n0.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = g2.k_2.b;
                h1.a_2 materializer = androidx.compose.ui.layout.a_2.i(boxModifier);
                if (!(comp.a instanceof z0.e_2)) {
                    qs.b_2.N();
                    throw null;
                }
                comp.X();
                if (comp.O) {
                    comp.o(nodeFactory);
                } else {
                    comp.j0();
                }
                ht.a_2.R(comp, measurePolicy, g2.k_2.e);
                ht.a_2.R(comp, localMap, g2.k_2.d);
                g2.i_2 setCompoundKey = g2.k_2.f;
                if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), compoundKey)) {
                    a.h_2.t(compoundKey, comp, compoundKey, setCompoundKey);
                }
                a.h_2.s(0, materializer, new n2_2(comp), comp, 2058660585);
                l1.q_2 iconModifier = androidx.compose.foundation.layout.d_2.j(emptyModifier, 14);
                app.compose.ComposeBridges.icon(app.compose.ComposeBridges.painterResource(eventType.b, comp), null, iconModifier, iconTint, comp, 440, 0);
                a.h_2.z(comp, false, true, false, false);
                comp.t(false);
            } else {
                comp.U(1036679872);
                // isOn is true only for SubstitutionOn, so any other type at ordinal 8 or 9 draws
                // the off badge.
                boolean substitutionOn = eventType != events.EventType.SubstitutionOn ? false : isOn;
                SubstitutionBadge(event.a, substitutionOn, comp, 0);
                comp.t(false);
            }
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new n0_2(changed, 15, event);
        }
    }

    /**
     * A column with the player's name and points on top, and below them a row of team logo, the e
     * and f texts, and the player's event icons.
     */
    public static final void LineupPlayerDetails(vk.d_2 player, tm.r_2 matchStatus, boolean isLoading,
            l1.q_2 modifier, n_2 composer, int changed, int defaults) {
        r_2 comp = (r_2) composer;
        comp.V(-911613455);
        l1.n_2 emptyModifier = l1.n_2.b;
        l1.q_2 columnModifier;
        if ((defaults & 8) != 0) {
            columnModifier = emptyModifier;
        } else {
            columnModifier = modifier;
        }
        // spacingSize 2 is reused for the column spacing, the logo's corner size, a padding value
        // of the e and f text, and the events spacing, so changing it changes all four.
        float spacingSize = 2;
        k0.f_2 spacing = k0.j_2.g(spacingSize);
        comp.U(-483455358);
        l0_2 measurePolicy = k0.u_2.a(spacing, l1.b_2.n, comp);
        comp.U(-1323940314);
        int compoundKey = comp.P;
        s1_2 localMap = comp.p();
        g2.l_2.n0.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = g2.k_2.b;
        h1.a_2 materializer = androidx.compose.ui.layout.a_2.i(columnModifier);
        // Tracing the shifts: the modifier slot is first moved to 0x70, then shifted to bits 13 to
        // 15, which the 0x1c00 mask clears. So columnChanged is always 6, and the value passed to
        // the materializer, 6 >> 3 & 0x70, is 0.
        int columnChanged = ((changed >> 9 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
        boolean validApplier = comp.a instanceof z0.e_2;
        if (!validApplier) {
            qs.b_2.N();
            throw null;
        }
        comp.X();
        if (comp.O) {
            comp.o(nodeFactory);
        } else {
            comp.j0();
        }
        g2.i_2 setMeasurePolicy = g2.k_2.e;
        ht.a_2.R(comp, measurePolicy, setMeasurePolicy);
        g2.i_2 setLocalMap = g2.k_2.d;
        ht.a_2.R(comp, localMap, setLocalMap);
        g2.i_2 setCompoundKey = g2.k_2.f;
        if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), compoundKey)) {
            a.h_2.t(compoundKey, comp, compoundKey, setCompoundKey);
        }
        a.h_2.s(columnChanged >> 3 & 0x70, materializer, new n2_2(comp), comp, 2058660585);
        l1.q_2 nameRowModifier = androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0F);
        k0.d_2 spaceBetween = k0.j_2.g;
        comp.U(693286680);
        l1.h_2 top = l1.b_2.k;
        l0_2 nameRowPolicy = d1_2.a(spaceBetween, top, comp);
        comp.U(-1323940314);
        int nameRowKey = comp.P;
        s1_2 nameRowLocalMap = comp.p();
        h1.a_2 nameRowMaterializer = androidx.compose.ui.layout.a_2.i(nameRowModifier);
        if (!validApplier) {
            qs.b_2.N();
            throw null;
        }
        comp.X();
        if (comp.O) {
            comp.o(nodeFactory);
        } else {
            comp.j0();
        }
        ht.a_2.R(comp, nameRowPolicy, setMeasurePolicy);
        ht.a_2.R(comp, nameRowLocalMap, setLocalMap);
        if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), nameRowKey)) {
            a.h_2.t(nameRowKey, comp, nameRowKey, setCompoundKey);
        }
        a.h_2.s(0, nameRowMaterializer, new n2_2(comp), comp, 2058660585);
        String playerName = player.c;
        n3_2 typography = o7_2.a;
        m2.b0_2 nameStyle = is.g_2.S(((n7_2) comp.m(typography)).k);
        // The name's modifier passes isLoading first to jc.i_2.I, with pk.c_2.p, and then to
        // jc.i_2.Z.
        x0.i7_2.b(playerName, jc.i_2.Z(jc.i_2.I(emptyModifier, isLoading, pk.c_2.p), isLoading, 0L, comp, 6), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, comp, 0, 0, 65532);
        comp.U(1998888004);
        comp.U(-1071775621);
        int points = player.h;
        // Points appear only when they are non-zero and the match is Live or Completed; 0 points,
        // or any points with another status, show nothing. The number is drawn with a two-colour
        // gradient from ck.a_2.g to ck.a_2.h.
        if (points != 0 && (matchStatus == tm.r_2.Live || matchStatus == tm.r_2.Completed)) {
            String pointsText = String.valueOf(points);
            m2.b0_2 pointsBaseStyle = is.g_2.S(jc.i_2.T((n7_2) comp.m(typography)));
            m2.b0_2 pointsStyle = m2.b0_2.a(0, 16777214, ((u1_2) comp.m(x0.w1_2.a)).b, 0L, 0L, 0L, null,
                    pointsBaseStyle, null, null, null);
            r1.s_2[] gradientColors = new r1.s_2[2];
            long gradientStart = ck.a_2.g;
            gradientColors[0] = new r1.s_2(gradientStart);
            long gradientEnd = ck.a_2.h;
            gradientColors[1] = new r1.s_2(gradientEnd);
            gc.g_2.x(null, pointsText, null, ObjectHelpers.listOfElements(gradientColors), null, pointsStyle, null, comp, 0, 85);
        }
        a.h_2.z(comp, false, false, false, true);
        comp.t(false);
        comp.t(false);
        l1.q_2 teamRowModifier = androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0F);
        comp.U(693286680);
        l0_2 teamRowPolicy = d1_2.a(spaceBetween, top, comp);
        comp.U(-1323940314);
        int teamRowKey = comp.P;
        s1_2 teamRowLocalMap = comp.p();
        h1.a_2 teamRowMaterializer = androidx.compose.ui.layout.a_2.i(teamRowModifier);
        if (!validApplier) {
            qs.b_2.N();
            throw null;
        }
        comp.X();
        if (comp.O) {
            comp.o(nodeFactory);
        } else {
            comp.j0();
        }
        ht.a_2.R(comp, teamRowPolicy, setMeasurePolicy);
        ht.a_2.R(comp, teamRowLocalMap, setLocalMap);
        if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), teamRowKey)) {
            a.h_2.t(teamRowKey, comp, teamRowKey, setCompoundKey);
        }
        a.h_2.s(0, teamRowMaterializer, new n2_2(comp), comp, 2058660585);
        l1.h_2 centerVertically = l1.b_2.l;
        comp.U(693286680);
        l0_2 teamInfoPolicy = d1_2.a(k0.j_2.a, centerVertically, comp);
        comp.U(-1323940314);
        int teamInfoKey = comp.P;
        s1_2 teamInfoLocalMap = comp.p();
        h1.a_2 teamInfoMaterializer = androidx.compose.ui.layout.a_2.i(emptyModifier);
        if (!validApplier) {
            qs.b_2.N();
            throw null;
        }
        comp.X();
        if (comp.O) {
            comp.o(nodeFactory);
        } else {
            comp.j0();
        }
        ht.a_2.R(comp, teamInfoPolicy, setMeasurePolicy);
        ht.a_2.R(comp, teamInfoLocalMap, setLocalMap);
        if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), teamInfoKey)) {
            a.h_2.t(teamInfoKey, comp, teamInfoKey, setCompoundKey);
        }
        a.h_2.s(0, teamInfoMaterializer, new n2_2(comp), comp, 2058660585);
        // The team logo is 14 by 10, clipped to a shape with corner size 2, and is followed by a
        // spacer of width 4.
        l1.q_2 logoModifier = jc.i_2.Z(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.k(
                emptyModifier, 14, 10), q0.f_2.b(spacingSize)), isLoading, 0L, comp, 6);
        d.a_2.x(player.d, logoModifier, null, null, e2.k_2.c, null, null, null, false, false, false, false, 0.0F,
                null, null, null, null, null, null, comp, 24576, 0, 524268);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.m(emptyModifier, 4), comp);
        l1.q_2 positionModifier = jc.i_2.Z(jc.i_2.I(androidx.compose.foundation.layout.a_2.u(emptyModifier, 0.0F,
                spacingSize, 0.0F, 0.0F, 13), isLoading, pk.c_2.q), isLoading, 0L, comp, 6);
        // e and f are joined with a middle dot, so values A and B show as A · B, drawn at 40
        // percent alpha of the theme colour.
        i7_2.b(player.e + " \u00b7 " + player.f, positionModifier, r1.s_2.b(((u1_2) comp.m(x0.w1_2.a)).a, 0.4F),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                is.g_2.R(((n7_2) comp.m(typography)).m), comp, 0, 0, 65528);
        a.h_2.z(comp, false, true, false, false);
        l1.g_2 end = l1.b_2.p;
        // The events row uses spacing 2 with end alignment, so the icons gather at the end of the
        // row.
        k0.f_2 eventsArrangement = new k0.f_2(spacingSize, true, new k0.i_2(end, 0));
        comp.U(693286680);
        l0_2 eventsPolicy = d1_2.a(eventsArrangement, centerVertically, comp);
        comp.U(-1323940314);
        int eventsKey = comp.P;
        s1_2 eventsLocalMap = comp.p();
        h1.a_2 eventsMaterializer = androidx.compose.ui.layout.a_2.i(emptyModifier);
        if (!validApplier) {
            qs.b_2.N();
            throw null;
        }
        comp.X();
        if (comp.O) {
            comp.o(nodeFactory);
        } else {
            comp.j0();
        }
        ht.a_2.R(comp, eventsPolicy, setMeasurePolicy);
        ht.a_2.R(comp, eventsLocalMap, setLocalMap);
        if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), eventsKey)) {
            a.h_2.t(eventsKey, comp, eventsKey, setCompoundKey);
        }
        a.h_2.s(0, eventsMaterializer, new n2_2(comp), comp, 2058660585);
        comp.U(-1071773671);
        // One LineupEventIcon per event, in list order; an empty list leaves the row empty.
        for (vk.a_2 event : (List<vk.a_2>) player.g) {
            LineupEventIcon(event, comp, 0);
        }
        a.h_2.z(comp, false, false, true, false);
        a.h_2.z(comp, false, false, true, false);
        a.h_2.z(comp, false, false, true, false);
        comp.t(false);
        x1_2 scope = comp.v();
        if (scope != null) {
            // The restart object stores columnModifier with kind 1 of pk.i_2, the class
            // LineupPlayerRow uses with kind 0.
            scope.d = new pk.i_2(player, matchStatus, isLoading, columnModifier, changed, defaults, 1);
        }
    }

    /**
     * Related content inside a full-size box: either an error view drawn by k1_2.f, or the body
     * for loading, empty or list. An ek.h_2 of kind 6 with the screen tracker is handed to k1_2.x
     * first.
     */
    public static final void RelatedContentScreen(v1_2 state, Function1 action, n_2 composer, int changed) {
        ObjectHelpers.checkParameterNotNull("state", state);
        ObjectHelpers.checkParameterNotNull("action", action);
        r_2 comp = (r_2) composer;
        comp.V(-831573954);
        yi.c_2 screenTracker = (yi.c_2) comp.m(yi.b_2.a);
        k1_2.x(null, new ek.h_2(screenTracker, 6), comp, 0, 1);
        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
        comp.U(733328855);
        l0_2 measurePolicy = k0.o_2.c(l1.b_2.b, false, comp);
        comp.U(-1323940314);
        int compoundKey = comp.P;
        s1_2 localMap = comp.p();
        g2.l_2.n0.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = g2.k_2.b;
        h1.a_2 materializer = androidx.compose.ui.layout.a_2.i(fillMaxSize);
        if (!(comp.a instanceof z0.e_2)) {
            qs.b_2.N();
            throw null;
        }
        comp.X();
        if (comp.O) {
            comp.o(nodeFactory);
        } else {
            comp.j0();
        }
        ht.a_2.R(comp, measurePolicy, g2.k_2.e);
        ht.a_2.R(comp, localMap, g2.k_2.d);
        g2.i_2 setCompoundKey = g2.k_2.f;
        if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), compoundKey)) {
            a.h_2.t(compoundKey, comp, compoundKey, setCompoundKey);
        }
        a.h_2.s(0, materializer, new n2_2(comp), comp, 2058660585);
        wj.a_2 error = state.b;
        content: {
            if (error != null) {
                // The error's ordinal is looked up in the switch map. Any entry other than -1
                // shows the error view and leaves the labelled block, which skips the body.
                switch (yk.u1_2.$SwitchMap$wj$a_2[error.ordinal()]) {
                    case -1:
                        break;
                    default:
                        comp.U(-277454360);
                        k1_2.f(state.b, null, 0L, null, comp, 0, 14);
                        comp.t(false);
                        break content;
                }
            }
            comp.U(-277454467);
            comp.U(-277454436);
            // actionChanged reads the action's 0x70 slot: 0x20 counts as changed, 0x10 and 0x30
            // count as unchanged, and 0 asks comp.g(action). For 0x20, 0x20 ^ 0x30 is 16, which is
            // not above 32, but the second test is true.
            int actionChanged = (changed & 0x70 ^ 0x30) > 32 && comp.g(action) || (changed & 0x30) == 32 ? 1 : 0;
            Object cachedAction = comp.K();
            if (actionChanged != 0 || cachedAction == z0.m_2.b) {
                // The wrapper around action is rebuilt only when action changed or the slot is
                // empty, so RelatedContentBody receives the same lambda object across
                // recompositions.
                cachedAction = new a.i_2(26, action);
                comp.g0(cachedAction);
            }
            Function1 onAction = (Function1) cachedAction;
            comp.t(false);
            RelatedContentBody(state, onAction, comp, 8);
            comp.t(false);
        }
        comp.t(false);
        comp.t(true);
        comp.t(false);
        comp.t(false);
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new t1_2(state, action, changed, 0);
        }
    }

    public static final void RelatedContentBody(v1_2 state, Function1 action, n_2 composer, int changed) {
        r_2 comp = (r_2) composer;
        comp.V(-1854419570);
        // Loading is tested first, then equality with v1_2.d selects the empty view, and anything
        // else shows the list.
        if (state.a) {
            comp.U(764759592);
            RelatedContentLoading(comp, 0);
            comp.t(false);
        } else if (ObjectHelpers.equalsNullable(state, v1_2.d)) {
            comp.U(764759643);
            EmptyRelatedContent(comp, 0);
            comp.t(false);
        } else {
            comp.U(764759681);
            // changed & 0x70 keeps the action's slot, which is also second in RelatedContentList,
            // and 8 sets a fixed bit in the state slot.
            RelatedContentList(state, action, comp, changed & 0x70 | 8);
            comp.t(false);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new t1_2(state, action, changed, 1);
        }
    }

    /**
     * A square box of size dp showing the first two characters of text, with background, border
     * and text colour. Defaults bits give an empty modifier, the theme text colour, ck.a_2.c as
     * background, a border of width 0 and an r1.s_2.h brush, and a typography style.
     */
    public static final void ScoreBox(String text, float size, boolean isLoading, l1.q_2 modifier, long textColor,
            long backgroundColor, g0.v_2 border, m2.b0_2 style, n_2 composer, int changed, int defaults) {
        ObjectHelpers.checkParameterNotNull("text", text);
        r_2 comp = (r_2) composer;
        comp.V(-607915387);
        int dirty;
        // Defaults bits 1, 2 and 4 only mark the text, size and isLoading slots as static (6, 0x30
        // and 0x180); their values are used as passed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (comp.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= comp.d(size) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= comp.h(isLoading) ? 256 : 128;
        }
        int defaultModifier = defaults & 8;
        l1.q_2 boxModifier;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
            boxModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            boxModifier = modifier;
            dirty |= comp.g(modifier) ? 2048 : 1024;
        } else {
            boxModifier = modifier;
        }
        if ((0xe000 & changed) == 0) {
            int textColorFlag;
            if ((defaults & 0x10) == 0 && comp.f(textColor)) {
                textColorFlag = 16384;
            } else {
                textColorFlag = 8192;
            }
            dirty |= textColorFlag;
        }
        if ((0x70000 & changed) == 0) {
            int backgroundFlag;
            if ((defaults & 0x20) == 0 && comp.f(backgroundColor)) {
                backgroundFlag = 131072;
            } else {
                backgroundFlag = 65536;
            }
            dirty |= backgroundFlag;
        }
        int defaultBorder = defaults & 0x40;
        g0.v_2 boxBorder;
        if (defaultBorder != 0) {
            dirty |= 0x180000;
            boxBorder = border;
        } else {
            boxBorder = border;
            if ((changed & 0x380000) == 0) {
                dirty |= comp.g(border) ? 1048576 : 524288;
            }
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && comp.g(style) ? 8388608 : 4194304;
        }
        m2.b0_2 textStyle;
        // 4793490 is 2+16+128+1024+8192+65536+524288+4194304, the unchanged value in each of the
        // eight 3-bit slots. With comp.B() true as well, the body is skipped and style is kept for
        // the restart.
        if ((dirty & 0x16db6db) == 4793490 && comp.B()) {
            comp.P();
            textStyle = style;
        } else {
            comp.R();
            // When bit 0 of changed is set and comp.A() is false, defaults are not recomputed;
            // only the dirty slots of the defaulted colours and style are cleared.
            if ((changed & 1) != 0 && !comp.A()) {
                comp.P();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the style slot 0x1c00000, just as ~0xe000
                    // and ~0x70000 clear the text and background colour slots.
                    dirty &= 0xfe3fffff;
                }
                textStyle = style;
            } else {
                if (defaultModifier != 0) {
                    boxModifier = l1.n_2.b;
                }
                if ((defaults & 0x10) != 0) {
                    textColor = ((u1_2) comp.m(x0.w1_2.a)).a;
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    backgroundColor = ck.a_2.c;
                    dirty &= ~0x70000;
                }
                if (defaultBorder != 0) {
                    long unspecifiedColor = r1.s_2.h;
                    s0_2 brush = new s0_2(unspecifiedColor);
                    boxBorder = new g0.v_2(0, brush);
                }
                if ((defaults & 0x80) != 0) {
                    textStyle = is.g_2.P(jc.i_2.R((n7_2) comp.m(o7_2.a)));
                    dirty &= 0xfe3fffff;
                } else {
                    textStyle = style;
                }
            }
            comp.u();
            Resources resources = ((Context) comp.m(x0_2.b)).getResources();
            ObjectHelpers.checkNotNull(resources);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. For example, size 28 on a display of density
            // 3 gives 84 px for the shape.
            float sizePx = TypedValue.applyDimension(1, size, resources.getDisplayMetrics());
            ck.e_2 shape = new ck.e_2(sizePx);
            // Only the first two characters are shown: 123 becomes 12, and shorter text is kept
            // whole.
            String shortText = kotlin.text.StringsKt.take(text, 2);
            long fontSize = h0_2.l0(size, 4294967296L);
            m2.b0_2 boxTextStyle = m2.b0_2.a(0, 15204351, 0L, 0L, 0L, 0L, new m2.r_2(), textStyle, null, null,
                    new x2.e_2(x2.d_2.a, 16));
            l1.q_2 sizedModifier = androidx.compose.foundation.layout.d_2.j(boxModifier, size);
            comp.U(-685248308);
            // The graphics block is rebuilt when comp.g(shape) returns true or the slot is empty.
            // shape is a new ck.e_2 built from sizePx on each call.
            boolean shapeChanged = comp.g(shape);
            Object cachedBlock = comp.K();
            if (shapeChanged || cachedBlock == z0.m_2.b) {
                cachedBlock = new e2.e0_2(shape, 16);
                comp.g0(cachedBlock);
            }
            Function1 graphicsBlock = (Function1) cachedBlock;
            comp.endReplaceGroup();
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.c(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(sizedModifier, graphicsBlock), backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            float borderWidth = boxBorder.a;
            r1.o_2 borderBrush = boxBorder.b;
            // dirty >> 6 & 0x380 moves the text colour slot from 0xe000 to 0x380, the slot of the
            // text call's third parameter, which receives textColor.
            x0.i7_2.b(shortText, jc.i_2.Z(backgroundModifier.n(new BorderModifierNodeElement(borderWidth, borderBrush,
                    shape)), isLoading, 0L, comp, 6), textColor, 0L, null, null, null, 0L, null, new x2.f_2(3),
                    fontSize, 0, false, 0, 0, null, boxTextStyle, comp, dirty >> 6 & 0x380, 0, 63992);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            // The restart object gets the resolved modifier, colours, border and style, together
            // with the original changed and defaults bits.
            scope.d = new cj.x_2(text, size, isLoading, boxModifier, textColor, backgroundColor, boxBorder, textStyle,
                    changed, defaults);
        }
    }

    /**
     * Shows the match's status line by the ordinal of match.g: 0 and 3 show the kick-off time from
     * d_3, 1 the live status with minute h, 2 the upper-cased result label, 4 the postponed label,
     * and any other ordinal nothing.
     */
    public static final void DorneTraStatus(gk.b_2 match, n_2 composer, int changed) {
        r_2 comp = (r_2) composer;
        comp.V(-219142640);
        if ((((changed & 0xe) == 0 ? (comp.g(match) ? 4 : 2) | changed : changed) & 0xb) == 2 && comp.B()) {
            comp.P();
        } else {
            int ordinal = match.g.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    comp.U(212834494);
                    LiveStatus(0, comp, match.h);
                    comp.t(false);
                } else if (ordinal == 2) {
                    comp.U(212834654);
                    String resultLabel = me.a_2.z0(R.string.result, comp).toUpperCase(Locale.ROOT);
                    ObjectHelpers.checkNotNullValue("toUpperCase(...)", resultLabel);
                    StatusLabel(0, comp, resultLabel);
                    comp.t(false);
                } else if (ordinal != 3) {
                    if (ordinal != 4) {
                        comp.U(212834731);
                        comp.t(false);
                    } else {
                        comp.U(212834557);
                        String postponedLabel = me.a_2.z0(R.string.postponed, comp).toUpperCase(Locale.ROOT);
                        ObjectHelpers.checkNotNullValue("toUpperCase(...)", postponedLabel);
                        StatusLabel(0, comp, postponedLabel);
                        comp.t(false);
                    }
                } else {
                    comp.U(212834425);
                    KickOffTime(0, comp, match.d_3);
                    comp.t(false);
                }
            } else {
                comp.U(212834425);
                KickOffTime(0, comp, match.d_3);
                comp.t(false);
            }
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new n0_2(changed, 11, match);
        }
    }

    /**
     * A coloured badge with the minute text and an on or off substitution icon. isOn also picks
     * the badge colour (ck.a_2.j or ck.a_2.l) and a second modifier value of -0.8 instead of 0 for
     * the icon.
     */
    public static final void SubstitutionBadge(String minute, boolean isOn, n_2 composer, int changed) {
        r_2 comp = (r_2) composer;
        comp.V(2006735887);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (comp.g(minute) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= comp.h(isOn) ? 32 : 16;
        }
        // 0x5b masks both slots, and 18 is 2 + 16, the unchanged value for minute and isOn
        // together.
        if ((dirty & 0x5b) == 18 && comp.B()) {
            comp.P();
        } else {
            long iconTint;
            cj.h_2 icon = new cj.h_2(androidx.compose.foundation.layout.a_2.o(l1.n_2.b, 0.0F, isOn ? -(float) 0.8 : 0,
                    1), app.compose.ComposeBridges.painterResource(isOn ? R.drawable.ic_substitution_on : R.drawable.ic_substitution_off, comp),
                    iconTint = r1.s_2.d);
            long badgeColor = isOn ? ck.a_2.j : ck.a_2.l;
            // The badge gets a padding of 3 on all four sides.
            float paddingSize = 3;
            k0.x0_2 padding = new k0.x0_2(paddingSize, paddingSize, paddingSize, paddingSize);
            m2.b0_2 textStyle = m2.b0_2.a(0, 16777214, iconTint, 0L, 0L, 0L, null,
                    is.g_2.S(((n7_2) comp.m(o7_2.a)).n), null, null, null);
            // dirty << 3 & 0x70 moves the minute slot from 0xe to 0x70, where gc.g_2.x takes the
            // minute as its second parameter. The text colour matches the icon's tint r1.s_2.d.
            gc.g_2.x(null, minute, new r1.s_2(badgeColor), null, icon, textStyle, padding, comp,
                    dirty << 3 & 0x70 | 0x188000, 9);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new pk.j_2(minute, changed, isOn);
        }
    }

    /**
     * One team line: logo and name on the left at height 28 and, unless the match is Upcoming, the
     * score box on the right, which is passed isLosingOrDrawn.
     */
    public static final void DorneTraTeamRow(gk.a_2 team, tm.r_2 status, boolean isLosingOrDrawn, boolean isLoading,
            l1.q_2 modifier, n_2 composer, int changed, int defaults) {
        r_2 comp = (r_2) composer;
        comp.V(-227628450);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (comp.g(team) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= comp.g(status) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= comp.h(isLosingOrDrawn) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= comp.h(isLoading) ? 2048 : 1024;
        }
        int defaultModifier = defaults & 0x10;
        l1.q_2 rowModifier;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
            rowModifier = modifier;
        } else if ((0xe000 & changed) == 0) {
            rowModifier = modifier;
            dirty |= comp.g(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        // 0xb6db masks five slots, and 9362 is 2+16+128+1024+8192, the value when every slot is
        // unchanged.
        if ((0xb6db & dirty) == 9362 && comp.B()) {
            comp.P();
        } else {
            l1.n_2 emptyModifier = l1.n_2.b;
            if (defaultModifier != 0) {
                rowModifier = emptyModifier;
            }
            l1.q_2 fillWidth = androidx.compose.foundation.layout.d_2.c(rowModifier, 1.0F);
            k0.d_2 spaceBetween = k0.j_2.g;
            l1.h_2 centerVertically = l1.b_2.l;
            comp.U(693286680);
            l0_2 measurePolicy = d1_2.a(spaceBetween, centerVertically, comp);
            comp.U(-1323940314);
            int compoundKey = comp.P;
            s1_2 localMap = comp.p();
            g2.l_2.n0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = g2.k_2.b;
            h1.a_2 materializer = androidx.compose.ui.layout.a_2.i(fillWidth);
            boolean validApplier = comp.a instanceof z0.e_2;
            if (!validApplier) {
                qs.b_2.N();
                throw null;
            }
            comp.X();
            if (comp.O) {
                comp.o(nodeFactory);
            } else {
                comp.j0();
            }
            g2.i_2 setMeasurePolicy = g2.k_2.e;
            ht.a_2.R(comp, measurePolicy, setMeasurePolicy);
            g2.i_2 setLocalMap = g2.k_2.d;
            ht.a_2.R(comp, localMap, setLocalMap);
            g2.i_2 setCompoundKey = g2.k_2.f;
            if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), compoundKey)) {
                a.h_2.t(compoundKey, comp, compoundKey, setCompoundKey);
            }
            a.h_2.s(0, materializer, new n2_2(comp), comp, 2058660585);
            // rowHeight 28 sets both the height of the team group and the size passed to k1_2.y
            // for the score.
            float rowHeight = 28;
            l1.q_2 teamModifier = androidx.compose.foundation.layout.d_2.d(emptyModifier, rowHeight);
            k0.f_2 spacing = k0.j_2.g(6);
            comp.U(693286680);
            l0_2 teamPolicy = d1_2.a(spacing, centerVertically, comp);
            comp.U(-1323940314);
            int teamKey = comp.P;
            s1_2 teamLocalMap = comp.p();
            h1.a_2 teamMaterializer = androidx.compose.ui.layout.a_2.i(teamModifier);
            if (!validApplier) {
                qs.b_2.N();
                throw null;
            }
            comp.X();
            if (comp.O) {
                comp.o(nodeFactory);
            } else {
                comp.j0();
            }
            ht.a_2.R(comp, teamPolicy, setMeasurePolicy);
            ht.a_2.R(comp, teamLocalMap, setLocalMap);
            if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), teamKey)) {
                a.h_2.t(teamKey, comp, teamKey, setCompoundKey);
            }
            a.h_2.s(0, teamMaterializer, new n2_2(comp), comp, 2058660585);
            // dirty >> 3 & 0x380 moves the isLoading slot from 0x1c00 to 0x380, the third
            // parameter of d.a_2.R, and 0x30 marks the fixed size 24.
            d.a_2.R(team.a, 24, isLoading, null, comp, dirty >> 3 & 0x380 | 0x30, 8);
            String teamName = team.b;
            m2.b0_2 nameStyle = is.g_2.P(((n7_2) comp.m(o7_2.a)).k);
            x0.i7_2.b(teamName, jc.i_2.Z(jc.i_2.I(emptyModifier, isLoading, fk.d_2.h), isLoading, 0L, comp, 6), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, comp, 0, 0, 65532);
            a.h_2.z(comp, false, true, false, false);
            comp.U(583854696);
            // An Upcoming match has no score, so the right side of the line stays empty.
            if (status != tm.r_2.Upcoming) {
                String score = String.valueOf(team.c);
                cj.k_2 scoreColors;
                // A status whose switch-map entry is 1 picks the lh.e_2.p colours; every other
                // status picks lh.e_2.h.
                switch (fk.e_2.$SwitchMap$tm$r_2[status.ordinal()]) {
                    case 1:
                        comp.U(535934048);
                        scoreColors = lh.e_2.p(comp);
                        comp.t(false);
                        break;
                    default:
                        comp.U(535934107);
                        scoreColors = lh.e_2.h(comp);
                        comp.t(false);
                        break;
                }
                // isLosingOrDrawn and isLoading keep their slots 0x380 and 0x1c00, which match
                // their third and fourth positions in k1_2.y, and 0x30 marks the fixed height.
                k1_2.y(score, rowHeight, isLosingOrDrawn, isLoading, null, scoreColors, null, comp,
                        dirty & 0x380 | 0x30 | dirty & 0x1c00, 80);
            }
            a.h_2.z(comp, false, false, true, false);
            comp.t(false);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new cj.l_2(team, status, isLosingOrDrawn, isLoading, rowModifier, changed, defaults);
        }
    }

    /**
     * Two team lines in a column spaced by 4, home first, each told whether it is not ahead of the
     * other.
     */
    public static final void DorneTraTeams(gk.a_2 homeTeam, gk.a_2 awayTeam, tm.r_2 status, boolean isLoading,
            n_2 composer, int changed) {
        ObjectHelpers.checkParameterNotNull("homeTeam", homeTeam);
        ObjectHelpers.checkParameterNotNull("awayTeam", awayTeam);
        ObjectHelpers.checkParameterNotNull("status", status);
        r_2 comp = (r_2) composer;
        comp.V(1730590583);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (comp.g(homeTeam) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= comp.g(awayTeam) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= comp.g(status) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= comp.h(isLoading) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the unchanged value in all four slots.
        if ((dirty & 0x16db) == 1170 && comp.B()) {
            comp.P();
        } else {
            k0.f_2 spacing = k0.j_2.g(4);
            comp.U(-483455358);
            l1.n_2 emptyModifier = l1.n_2.b;
            l0_2 measurePolicy = k0.u_2.a(spacing, l1.b_2.n, comp);
            comp.U(-1323940314);
            int compoundKey = comp.P;
            s1_2 localMap = comp.p();
            g2.l_2.n0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = g2.k_2.b;
            h1.a_2 materializer = androidx.compose.ui.layout.a_2.i(emptyModifier);
            if (!(comp.a instanceof z0.e_2)) {
                qs.b_2.N();
                throw null;
            }
            comp.X();
            if (comp.O) {
                comp.o(nodeFactory);
            } else {
                comp.j0();
            }
            ht.a_2.R(comp, measurePolicy, g2.k_2.e);
            ht.a_2.R(comp, localMap, g2.k_2.d);
            g2.i_2 setCompoundKey = g2.k_2.f;
            if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), compoundKey)) {
                a.h_2.t(compoundKey, comp, compoundKey, setCompoundKey);
            }
            a.h_2.s(0, materializer, new n2_2(comp), comp, 2058660585);
            int homeScore = homeTeam.c;
            int awayScore = awayTeam.c;
            // Shifting dirty right by 3 moves the awayTeam slot 0x70 into 0xe and the status slot
            // 0x380 into 0x70. These match the first two parameters of DorneTraTeamRow. The
            // isLoading slot 0x1c00 already lines up with its fourth parameter.
            int shifted = dirty >> 3;
            int statusBits = shifted & 0x70;
            int loadingBits;
            // Home is flagged when its score is not above the away score, and away when the home
            // score is not below its own. So 2-1 flags only away, 1-1 flags both, and 0-3 flags
            // only home.
            DorneTraTeamRow(homeTeam, status, homeScore <= awayScore, isLoading, null, comp,
                    dirty & 0xe | statusBits | (loadingBits = dirty & 0x1c00), 16);
            DorneTraTeamRow(awayTeam, status, homeScore >= awayScore, isLoading, null, comp,
                    shifted & 0xe | statusBits | loadingBits, 16);
            a.h_2.z(comp, false, true, false, false);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new r1_2(homeTeam, awayTeam, status, isLoading, changed, 1);
        }
    }

    /**
     * Draws the text in a style from is.g_2.Q, passing the text slot on as dirty & 0xe.
     */
    public static final void StatusLabel(int changed, n_2 composer, String text) {
        r_2 comp = (r_2) composer;
        comp.V(-1533290596);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (comp.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && comp.B()) {
            comp.P();
        } else {
            x0.i7_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    is.g_2.Q(((n7_2) comp.m(o7_2.a)).m), comp, dirty & 0xe, 0, 65534);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new fk.c_2(text, changed, 1);
        }
    }

    public static final void ArticlesListContent(ik.x_2 state, Function1 onAction, n_2 composer, int changed) {
        r_2 comp = (r_2) composer;
        comp.V(1516232972);
        // n5_2.b receives two composable lambdas: one built from onAction alone, and one from
        // state and onAction.
        n5_2.b(null, app.compose.ComposeBridges.composableLambda(comp, 1169005000, new q3_2(2, onAction)), null, null, null, 0, 0L, 0L, null,
                app.compose.ComposeBridges.composableLambda(comp, -1209486819, new l1_2(state, 9, onAction)), comp, 805306416, 509);
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new g0.w_2(state, onAction, changed, 14);
        }
    }


    public static final void KickOffTime(int changed, n_2 composer, String time) {
        r_2 comp = (r_2) composer;
        comp.V(-1913900725);
        if ((((changed & 0xe) == 0 ? (comp.g(time) ? 4 : 2) | changed : changed) & 0xb) == 2 && comp.B()) {
            comp.P();
        } else {
            // The time is inserted into the ko_time_formatted string and upper-cased with
            // Locale.ROOT.
            String kickOffLabel = me.a_2.A0(R.string.ko_time_formatted, new Object[]{time}, comp)
                    .toUpperCase(Locale.ROOT);
            ObjectHelpers.checkNotNullValue("toUpperCase(...)", kickOffLabel);
            x0.i7_2.b(kickOffLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    is.g_2.Q(((n7_2) comp.m(o7_2.a)).m), comp, 0, 0, 65534);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new fk.c_2(time, changed, 2);
        }
    }

    public static final void RelatedContentList(v1_2 state, Function1 action, n_2 composer, int changed) {
        r_2 comp = (r_2) composer;
        comp.V(-1082378533);
        k0.f_2 spacing = k0.j_2.g(8);
        // A full-size lazy list spaced by 8 whose items are given by a g7.r_2 lambda over state
        // and action.
        d.a_2.D(androidx.compose.foundation.layout.d_2.c, null, null, false, spacing, null, null, false,
                new g7.r_2(state, 28, action), comp, 24582, 238);
        x1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new t1_2(state, action, changed, 2);
        }
    }

    /**
     * A fixed 160 by 136 card with gameweek and date on top, then the two team lines, then the
     * status line; the whole card is clickable.
     */
    public static final void DorneTraCard(gk.b_2 match, boolean isLoading, l1.q_2 modifier, Function0 onClick,
            n_2 composer, int changed, int defaults) {
        r_2 comp = (r_2) composer;
        comp.V(27809089);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (comp.g(match) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= comp.h(isLoading) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        l1.q_2 cardModifier;
        if (defaultModifier != 0) {
            dirty |= 0x180;
            cardModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            cardModifier = modifier;
            dirty |= comp.g(modifier) ? 256 : 128;
        } else {
            cardModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= comp.i(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && comp.B()) {
            comp.P();
        } else {
            l1.n_2 emptyModifier = l1.n_2.b;
            if (defaultModifier != 0) {
                cardModifier = emptyModifier;
            }
            q0.e_2 cardShape = q0.f_2.b(8);
            tm.r_2 status = match.g;
            long cardBackground;
            // A status whose switch-map entry is 1 tints the card with ck.a_2.f at 5 percent
            // alpha; any other status uses r1.s_2.g.
            switch (fk.e_2.$SwitchMap$tm$r_2[status.ordinal()]) {
                case 1:
                    cardBackground = r1.s_2.b(ck.a_2.f, 0.05F);
                    break;
                default:
                    cardBackground = r1.s_2.g;
                    break;
            }
            // The size is applied before the clip, border and background, so all three use the 160
            // by 136 bounds and the shape rounded by 8. The border has width 1 at 8 percent alpha.
            androidx.compose.ui.Modifier styledModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.d(
                    androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.d_2.k(cardModifier, 160, 136), cardShape), 1, r1.s_2.b(ck.a_2.a, 0.08F), cardShape), cardBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            comp.startReplaceGroup(-1592124492);
            // clickChanged is set only when the onClick slot is exactly 2048. A defaulted or
            // unchanged onClick reuses the cached wrapper, which is created the first time the
            // slot holds the empty marker.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedClick = comp.K();
            if (clickChanged != 0 || cachedClick == z0.m_2.b) {
                cachedClick = new f1_2(onClick, 21);
                comp.g0(cachedClick);
            }
            Function0 onCardClick = (Function0) cachedClick;
            comp.t(false);
            l1.q_2 clickableModifier = androidx.compose.foundation.a_2.h(styledModifier, onCardClick);
            float paddingSize = 12;
            // Padding 12 is applied inside the clickable area, and the column also spaces its
            // children by 12.
            l1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.q(clickableModifier, paddingSize);
            k0.f_2 spacing = k0.j_2.g(paddingSize);
            comp.U(-483455358);
            l0_2 measurePolicy = k0.u_2.a(spacing, l1.b_2.n, comp);
            comp.U(-1323940314);
            int compoundKey = comp.P;
            s1_2 localMap = comp.p();
            g2.l_2.n0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = g2.k_2.b;
            h1.a_2 materializer = androidx.compose.ui.layout.a_2.i(paddedModifier);
            boolean validApplier = comp.a instanceof z0.e_2;
            if (!validApplier) {
                qs.b_2.N();
                throw null;
            }
            comp.X();
            if (comp.O) {
                comp.o(nodeFactory);
            } else {
                comp.j0();
            }
            g2.i_2 setMeasurePolicy = g2.k_2.e;
            ht.a_2.R(comp, measurePolicy, setMeasurePolicy);
            g2.i_2 setLocalMap = g2.k_2.d;
            ht.a_2.R(comp, localMap, setLocalMap);
            g2.i_2 setCompoundKey = g2.k_2.f;
            if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), compoundKey)) {
                a.h_2.t(compoundKey, comp, compoundKey, setCompoundKey);
            }
            a.h_2.s(0, materializer, new n2_2(comp), comp, 2058660585);
            l1.q_2 headerModifier = androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0F);
            k0.d_2 spaceBetween = k0.j_2.g;
            comp.U(693286680);
            l0_2 headerPolicy = d1_2.a(spaceBetween, l1.b_2.k, comp);
            comp.U(-1323940314);
            int headerKey = comp.P;
            s1_2 headerLocalMap = comp.p();
            h1.a_2 headerMaterializer = androidx.compose.ui.layout.a_2.i(headerModifier);
            if (!validApplier) {
                qs.b_2.N();
                throw null;
            }
            comp.X();
            if (comp.O) {
                comp.o(nodeFactory);
            } else {
                comp.j0();
            }
            ht.a_2.R(comp, headerPolicy, setMeasurePolicy);
            ht.a_2.R(comp, headerLocalMap, setLocalMap);
            if (comp.getInserting() || !ObjectHelpers.equalsNullable(comp.rememberedValue(), headerKey)) {
                a.h_2.t(headerKey, comp, headerKey, setCompoundKey);
            }
            a.h_2.s(0, headerMaterializer, new n2_2(comp), comp, 2058660585);
            // The gameweek number match.b is inserted into gameweek_number_formatted. Both header
            // texts use the same style and a modifier built with isLoading.
            String gameweekLabel = me.a_2.A0(R.string.gameweek_number_formatted, new Object[]{match.b}, comp);
            n3_2 typography = o7_2.a;
            m2.b0_2 gameweekStyle = ((n7_2) comp.m(typography)).m;
            x0.i7_2.b(gameweekLabel, jc.i_2.Z(emptyModifier, isLoading, 0L, comp, 6), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, gameweekStyle, comp, 0, 0, 65532);
            String dateLabel = match.c;
            m2.b0_2 dateStyle = ((n7_2) comp.m(typography)).m;
            x0.i7_2.b(dateLabel, jc.i_2.Z(emptyModifier, isLoading, 0L, comp, 6), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, dateStyle, comp, 0, 0, 65532);
            a.h_2.z(comp, false, true, false, false);
            // The isLoading slot 0x70 shifted left by 6 becomes 0x1c00, the slot of the fourth
            // parameter of DorneTraTeams.
            DorneTraTeams(match.e, match.f, match.g, isLoading, comp, dirty << 6 & 0x1c00);
            // dirty & 0xe passes the match slot unchanged, since match is also the first parameter
            // of DorneTraStatus.
            DorneTraStatus(match, comp, dirty & 0xe);
            comp.t(false);
            comp.t(true);
            comp.t(false);
            comp.t(false);
        }
        x1_2 scope = comp.v();
        if (scope != null) {
            // The restart object keeps cardModifier after default substitution, together with the
            // original changed and defaults bits.
            scope.d = new k0.t_2(match, isLoading, cardModifier, onClick, changed, defaults, 2);
        }
    }

    /**
     * Defaults bit 4 replaces the modifier with the empty one before anything else uses it.
     */
    public static final void ArticlesRefreshContainer(ik.x_2 state, Function1 onAction, l1.q_2 modifier,
            n_2 composer, int changed, int defaults) {
        r_2 comp = (r_2) composer;
        comp.V(-2089112447);
        if ((defaults & 4) != 0) {
            modifier = l1.n_2.b;
        }
        l0.i0_2 listState = l0.l0_2.a(comp);
        // state.a drives the refreshing flag, and listState is handed to the content lambda below.
        boolean isRefreshing = state.a;
        comp.U(-478622300);
        // Reads the action's 0x70 slot the same way RelatedContentScreen does: 0x20 forces a new
        // refresh callback, 0x10 and 0x30 reuse the cached one, and 0 asks comp.g(onAction).
        int actionChanged = (changed & 0x70 ^ 0x30) > 32 && comp.g(onAction) || (changed & 0x30) == 32 ? 1 : 0;
        Object cachedRefresh = comp.K();
        Function0 onRefresh = (Function0) (actionChanged != 0 || cachedRefresh == z0.m_2.b
                ? e0.k_2.f(7, onAction, comp) : cachedRefresh);
        comp.t(false);
        // The modifier is extended with d_2.c, the FillElement that RelatedContentScreen uses as
        // fillMaxSize, and the content lambda is built over listState, state and onAction.
        ag.b_2.u(isRefreshing, onRefresh, modifier.n(androidx.compose.foundation.layout.d_2.c), false,
                app.compose.ComposeBridges.composableLambda(comp, 945007296, new x0.c_2(listState, state, onAction, 3)), comp, 24576, 8);
        x1_2 scope = comp.v();
        if (scope != null) {
            // The restart stores the substituted modifier, so a call through the scope passes the
            // empty modifier explicitly, along with the same defaults bits.
            scope.d = new e0.d_2(state, onAction, modifier, changed, defaults, 10);
        }
    }
}
