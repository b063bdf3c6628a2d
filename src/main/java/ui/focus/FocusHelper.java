/*
 * Combines a route destination, whose route, arguments and deep link come from
 * AbstractValueDecoder, with static geometry helpers for directional focus search and a
 * stack-trace scanner for crash analysis. The rectangle helpers take a direction code plus two or
 * three Rects, and each throws IllegalArgumentException for any code other than 17, 33, 66 or 130.
 * isCandidateInDirection builds on isInDirection and getGapDistance. detectAndReportFeatures runs
 * only while the static loggingEnabled flag is set. It fills the shared FeatureRegistry.featureMap
 * under a lock on first use, records each matched feature in shared preferences, and saves one
 * analysis CrashLogEntry when FeatureGate allows.
 */
package ui.focus;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;

import app.checks.ObjectHelpers;

import clientapi.ClientCallbacks;
import clientapi.ClientSettings;
import clientapi.ConnectionListener;

import clientbase.FantasyDefaults;
import clientbase.StoriesLifecycleHandler;

import collections.EmptyMaps;

import crashlog.CrashLogEntry;
import crashlog.CrashLogType;

import app.decoder.AbstractValueDecoder;

import features.FeatureKey;
import features.FeatureRegistry;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import app.navigation.RouteDestination;

import org.json.JSONArray;

import regex.CharSequences;

import sdk.ContextHolder;
import sdk.FeatureGate;

public abstract class FocusHelper implements RouteDestination {
    /**
     * Static switch read by detectAndReportFeatures; while it is false, that method returns
     * without scanning or writing anything.
     */
    public static boolean loggingEnabled;

    @Override
    public String getRoute() {
        // The route combines this destination with its getTitle value.
        return AbstractValueDecoder.buildUrl(this, getTitle());
    }

    @Override
    public Map getArguments() {
        // Always the shared empty map, so destinations of this type carry no route arguments.
        return EmptyMaps.instance;
    }

    @Override
    public String getUrl() {
        return AbstractValueDecoder.buildDeepLink(this);
    }

    // Checks whether dest overlaps the beam of src across the focus direction
    // (17 left, 33 up, 66 right, 130 down).
    public static boolean isInDirection(int direction, Rect src, Rect dest) {
        // Left (17) and right (66) fall through to the vertical-overlap test at the end, while up
        // (33) and down (130) compare horizontal spans. Edges are inclusive, so rectangles that
        // only touch still count: src spanning x 0..10 and dest spanning x 10..20 overlap because
        // 20 >= 0 and 10 <= 10.
        if (direction != 17) {
            if (direction == 33) {
                return dest.right >= src.left && dest.left <= src.right;
            }
            if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return dest.right >= src.left && dest.left <= src.right;
            }
        }
        return dest.bottom >= src.top && dest.top <= src.bottom;
    }

    /**
     * Measures the empty space between the facing edge of src and the near edge of dest along the
     * direction, clamped at 0 when they overlap. Example for right (66): src.right 100 and
     * dest.left 130 give 30, while dest.left 90 would give -10, returned as 0.
     */
    public static int getGapDistance(int direction, Rect src, Rect dest) {
        int leading;
        int trailing;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    leading = dest.top;
                    trailing = src.bottom;
                } else {
                    leading = dest.left;
                    trailing = src.right;
                }
            } else {
                leading = src.top;
                trailing = dest.bottom;
            }
        } else {
            leading = src.left;
            trailing = dest.right;
        }
        return Math.max(0, leading - trailing);
    }

    /**
     * Distance between centers across the direction of travel: horizontal centers for up and down,
     * vertical centers for left and right. Centers use integer halving, so a width of 5 at left 0
     * gives center 2. Example for down: src centered at x 50 and dest at x 80 give 30.
     */
    public static int getCenterDistance(int direction, Rect src, Rect dest) {
        if (direction != 17) {
            if (direction == 33 || direction == 130) {
                int srcCenterX = src.left + (src.width() / 2);
                int destCenterX = dest.left + (dest.width() / 2);
                return Math.abs(srcCenterX - destCenterX);
            } else if (direction != 66) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
        }
        int srcCenterY = src.top + (src.height() / 2);
        int destCenterY = dest.top + (dest.height() / 2);
        return Math.abs(srcCenterY - destCenterY);
    }

    /**
     * For right (66), dest is beyond when src starts left of dest or ends at or before dest's left
     * edge, and src's right edge is short of dest's; the other directions mirror this. Example:
     * src 0..10 and dest 5..20 pass because 0 < 5 and 10 < 20. Identical spans 0..10 fail because
     * neither half of the first test holds.
     */
    public static boolean isFullyBeyond(int direction, Rect src, Rect dest) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    return (src.top < dest.top || src.bottom <= dest.top) && src.bottom < dest.bottom;
                }
                return (src.left < dest.left || src.right <= dest.left) && src.right < dest.right;
            }
            return (src.bottom > dest.bottom || src.top >= dest.bottom) && src.top > dest.top;
        }
        return (src.right > dest.right || src.left >= dest.right) && src.left > dest.left;
    }

    // Tells whether dest, lying in the beam of src, beats candidate, which does not.
    public static boolean isCandidateInDirection(int direction, Rect src, Rect dest, Rect candidate) {
        boolean inDirectionOfDest = isInDirection(direction, src, dest);
        if (isInDirection(direction, src, candidate) || !inDirectionOfDest) {
            return false;
        }
        // If candidate reaches back past src's leading edge, dest wins outright; for left that
        // means src.left < candidate.right.
        if (direction == 17) {
            if (src.left < candidate.right) {
                return true;
            }
        } else if (direction != 33) {
            if (direction == 66) {
                if (src.right > candidate.left) {
                    return true;
                }
            } else if (direction != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            } else if (src.bottom > candidate.top) {
                return true;
            }
        } else if (src.top < candidate.bottom) {
            return true;
        }
        // Otherwise, for up and down, dest wins when its gap is smaller than the distance from
        // src's edge to candidate's far edge, floored at 1; left and right return true directly.
        // Example for down: a gap of 20 with candidate.bottom 50 below src.bottom gives 20 < 50,
        // which is true.
        if (direction != 17 && direction != 66) {
            int gap = getGapDistance(direction, src, dest);
            int farEdgeDistance;
            if (direction == 17) {
                farEdgeDistance = src.left - candidate.left;
            } else if (direction == 33) {
                farEdgeDistance = src.top - candidate.top;
            } else if (direction == 66) {
                farEdgeDistance = candidate.right - src.right;
            } else if (direction == 130) {
                farEdgeDistance = candidate.bottom - src.bottom;
            } else {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            return gap < Math.max(1, farEdgeDistance);
        }
        return true;
    }

    /**
     * Builds a dynamic proxy that implements only cls, is loaded through FocusHelper's class
     * loader and routes every interface call to invocationHandler. A null handler yields null
     * instead of a proxy.
     */
    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        Object castedObject = cls.cast(Proxy.newProxyInstance(FocusHelper.class.getClassLoader(), new Class[]{cls}, invocationHandler));
        return castedObject;
    }

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Subclasses build the client from the context, looper, defaults, settings, connection
     * listener and callbacks passed in.
     */
    public abstract StoriesLifecycleHandler createClient(Context context, Looper looper, FantasyDefaults fantasyDefaults, ClientSettings clientSettings, ConnectionListener connectionListener, ClientCallbacks clientCallbacks);

    // Marks the SDK features seen in the stack trace and writes an analysis log naming them.
    public static final void detectAndReportFeatures(Throwable th) {
        // A null throwable or a cleared loggingEnabled flag skips everything, including the
        // preference and file writes.
        if (loggingEnabled && th != null) {
            // A set, so a feature seen in several frames is named only once in the log.
            HashSet features = new HashSet();
            StackTraceElement[] stackTrace = th.getStackTrace();
            ObjectHelpers.checkNotNullValue("e.stackTrace", stackTrace);
            for (StackTraceElement element : stackTrace) {
                FeatureRegistry featureRegistry = FeatureRegistry.instance;
                String it = element.getClassName();
                ObjectHelpers.checkNotNullValue("it.className", it);
                FeatureKey featureKey = FeatureKey.Unknown;
                HashMap map;
                // The prefix table is filled on first use while holding the registry's lock, so
                // concurrent callers cannot fill it twice; once it is non-empty, later calls reuse
                // it.
                synchronized (FeatureRegistry.instance) {
                    map = FeatureRegistry.featureMap;
                    if (map.isEmpty()) {
                        map.put(FeatureKey.AAM, new String[]{"com.facebook.appevents.aam."});
                        map.put(FeatureKey.CodelessEvents, new String[]{"com.facebook.appevents.codeless."});
                        map.put(FeatureKey.CloudBridge, new String[]{"com.facebook.appevents.cloudbridge."});
                        map.put(FeatureKey.ErrorReport, new String[]{"com.facebook.internal.instrument.errorreport."});
                        map.put(FeatureKey.AnrReport, new String[]{"com.facebook.internal.instrument.anrreport."});
                        map.put(FeatureKey.PrivacyProtection, new String[]{"com.facebook.appevents.ml."});
                        map.put(FeatureKey.SuggestedEvents, new String[]{"com.facebook.appevents.suggestedevents."});
                        map.put(FeatureKey.RestrictiveDataFiltering, new String[]{"com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager"});
                        map.put(FeatureKey.IntelligentIntegrity, new String[]{"com.facebook.appevents.integrity.IntegrityManager"});
                        map.put(FeatureKey.EventDeactivation, new String[]{"com.facebook.appevents.eventdeactivation."});
                        map.put(FeatureKey.OnDeviceEventProcessing, new String[]{"com.facebook.appevents.ondeviceprocessing."});
                        map.put(FeatureKey.IapLogging, new String[]{"com.facebook.appevents.iap."});
                        map.put(FeatureKey.Monitoring, new String[]{"com.facebook.internal.logging.monitor"});
                    }
                }
                // Scans entries in the map's iteration order and stops at the first prefix the
                // frame's class name starts with. The labeled break leaves both loops, so a frame
                // maps to at most one feature, and frames matching none stay Unknown.
                Iterator entryIterator = map.entrySet().iterator();
                search:
                while (true) {
                    if (!entryIterator.hasNext()) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    FeatureKey key = (FeatureKey) entry.getKey();
                    String[] value = (String[]) entry.getValue();
                    int length = value.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (CharSequences.startsWith(it, value[i], false)) {
                            featureKey = key;
                            break search;
                        } else {
                            i++;
                        }
                    }
                }
                // Each matched frame writes a preference entry keyed by the feature name. apply
                // saves it asynchronously, and repeated frames of the same feature rewrite the
                // same key.
                if (featureKey != FeatureKey.Unknown) {
                    FeatureRegistry featureRegistry2 = FeatureRegistry.instance;
                    ObjectHelpers.checkParameterNotNull("feature", featureKey);
                    Context context = ContextHolder.getContext();
                    context.getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit().putString("FBSDKFeature" + featureKey, "16.0.0").apply();
                    features.add(featureKey.toString());
                }
            }
            ContextHolder contextHolder = ContextHolder.instance;
            // The log is written only when the gate is open and at least one feature matched; the
            // preference writes above happen either way.
            if (FeatureGate.isEnabled() && (!features.isEmpty())) {
                JSONArray reportedFeatures = new JSONArray(features);
                CrashLogEntry crashLogEntry = new CrashLogEntry();
                crashLogEntry.type = CrashLogType.Analysis;
                // Seconds since the epoch, shared by the entry's timestamp and its file name so
                // the two always agree; for example, 1234 gives analysis_log_1234.json.
                Long timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
                crashLogEntry.timestamp = timestamp;
                crashLogEntry.contents = reportedFeatures;
                String fileName = new StringBuffer().append("analysis_log_").append(timestamp.toString()).append(".json").toString();
                ObjectHelpers.checkNotNullValue("StringBuffer()\n            .append(InstrumentUtility.ANALYSIS_REPORT_PREFIX)\n            .append(timestamp.toString())\n            .append(\".json\")\n            .toString()", fileName);
                crashLogEntry.fileName = fileName;
                crashLogEntry.save();
            }
        }
    }
}
