/*
 * Shows a stories row from the stories SDK. StoriesWidget restyles the circle-row preset theme,
 * caches a label data source and a WidgetStoriesStateHandler tied to the app navigator and two
 * callbacks, then draws the SDK content inside a Box through animatedVisibility driven by a saved
 * Boolean. StoriesWidgetDefault draws that widget when a label expression is given and
 * StoriesSpacer, a full-width placeholder, otherwise. The data source and handler are cached in
 * the composition on first use, so arguments from later compositions do not reach them. Each
 * function reads change flags from i and default bits from i2 and registers a restart lambda with
 * the arguments it resolved.
 */
package app.widgets;

import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectPositioning;
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectXPosition;
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectYPosition;
import com.ixsafen.blazesdk.core.base_classes.models.Margins;
import com.ixsafen.blazesdk.core.base_classes.models.Padding;
import com.ixsafen.blazesdk.features.compose.WidgetStoriesStateHandler;
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme;
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType;
import com.ixsafen.blazesdk.features.widgets.labels.IBlazeWidgetLabelExpression;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemAppearance;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageContainerBorder;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageLiveReadBorderStyle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageLiveUnreadBorderStyle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageReadBorderStyle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageUnreadBorderStyle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicator;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleLiveRead;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleLiveUnread;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemTitle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemTitleStyleRead;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemTitleStyleUnread;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout;
import com.ixsafen.blazesdk.presets.BlazeStoriesPresetThemes;
import com.drametor.spl.R;

import app.blaze.ArgCheck;
import app.boxlayout.BoxLayouts;
import app.checks.ObjectHelpers;
import androidx.compose.runtime.internal.ComposableLambda;
import app.device.MatchComponentsKt;
import app.events.EventsState;
import app.functions.PageRepository;
import app.graphics.ColorDefaults;
import app.lambda.ComposeLambda;
import app.lambdas.ComposeDispatchLambda;
import app.lambdas.ContentLambda;
import app.lambdas.ScreenContentLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import app.model.ContentModel;
import app.navigation.DeepLinkNavigator;
import app.navigation.locals.SquadQueries;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.tooling.CompositionData;
import app.runtime.JavaFragmentHandler;
import androidx.compose.runtime.MutableState;
import app.runtime.ReadableState;
import androidx.compose.runtime.RecomposeScope;
import app.screen.ComposeContentLambda;
import app.theme.ThemeColors;
import app.theme.parcel.ArrayUtils;
import androidx.compose.ui.Alignment;
import app.ui.Modifier2;
import app.ui.ModifierCOmpanion;
import app.ui.node.LayoutNode;
import app.ui.node.LayoutNodeConstructor;
import app.ui.node.LayoutNodeSetter;
import app.ui.node.LayoutNodeSetters;
import app.views.ViewFinder;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public abstract class StoriesWidgetKt {

    /**
     * StoriesSpacer passes this value (160) together with a full-width modifier through d_2.d.
     */
    public static final float spacerHeight = 160;

    /**
     * Bits 1, 4, 8 and 16 of i2 mark modifier, str, function0 and function02 as defaulted, while
     * blazeWidgetLabelExpression has no default. The function has no skip branch, so its body runs
     * on every call and i is only handed to the restart lambda.
     */
    public static final void StoriesWidget(Modifier2 modifier, final IBlazeWidgetLabelExpression blazeWidgetLabelExpression, String str, Function0 function0, Function0 function02, Composer composer, int i, int i2) {
        String str2;
        Function0 stub;
        Function0 empty;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(643014495);
        if ((i2 & 1) != 0) {
            modifier = MatchComponentsKt.withContentDescription(R.string.con_stories_content_home, 6, composerImpl, ModifierCOmpanion.INSTANCE);
        }
        if ((i2 & 4) != 0) {
            // Every call that leaves str unset draws a new UUID, including restarts, because the
            // restart lambda passes the same i2. Only the value drawn on first composition reaches
            // the handler, which is cached.
            str2 = UUID.randomUUID().toString();
            ObjectHelpers.checkNotNullValue("toString(...)", str2);
        } else {
            str2 = str;
        }
        if ((i2 & 8) != 0) {
            stub = EmptyLambda.INSTANCE;
        } else {
            stub = function0;
        }
        if ((i2 & 16) != 0) {
            empty = NoOpLambda.INSTANCE;
        } else {
            empty = function02;
        }
        // The input array is empty, so no key ever resets this state; it survives saved-state
        // restoration, and its value is read as a Boolean further down.
        ReadableState mutableState = (MutableState) ViewFinder.rememberSaveable(new Object[0], null, ComposableSingletons.visibleStateFactory, composerImpl, 6);
        composerImpl.startReplaceableGroup(1052488412);
        // Circle row preset restyled with the app's fonts and colors
        BlazeStoryTheme blazeStoryTheme = BlazeStoriesPresetThemes.INSTANCE.getROW_WIDGET_CIRCLE();
        BlazeWidgetLayout widgetLayout = blazeStoryTheme.getWidgetLayout();
        widgetLayout.setHorizontalItemsSpacing(2);
        BlazeWidgetItemAppearance widgetItemAppearance = widgetLayout.getWidgetItemAppearance();
        widgetItemAppearance.setPadding(new Padding(8, 8, 0, 0, 12, null));
        BlazeWidgetItemTitle title = widgetItemAppearance.getTitle();
        title.setPosition(new BlazeObjectPositioning(BlazeObjectXPosition.CENTER_X, BlazeObjectYPosition.TOP_TO_BOTTOM));
        long unreadColor = ThemeColors.White;
        // Unread titles use the semi-bold font in white; read titles use the medium font in white
        // at 24% alpha.
        BlazeWidgetItemTitleStyleUnread blazeWidgetItemTitleStyleUnread = new BlazeWidgetItemTitleStyleUnread(Integer.valueOf(R.font.expo_arabic_semi_bold), 0.0f, null, app.compose.ComposeBridges.toArgb(unreadColor), null, 0, 0, 118, null);
        title.setUnreadStyle(blazeWidgetItemTitleStyleUnread);
        BlazeWidgetItemTitleStyleRead blazeWidgetItemTitleStyleRead = new BlazeWidgetItemTitleStyleRead(Integer.valueOf(R.font.expo_arabic_medium), 0.0f, null, app.compose.ComposeBridges.toArgb(ColorDefaults.withAlpha(unreadColor, 0.24f)), null, 0, 0, 118, null);
        title.setReadStyle(blazeWidgetItemTitleStyleRead);
        widgetItemAppearance.getImage().setMargins(new Margins(0, 0, 8, 8, 3, null));
        BlazeWidgetItemImageContainerBorder border = widgetItemAppearance.getImage().getBorder();
        // Unread rings are yellow and live unread rings use liveColor, while read and live-read
        // rings reuse the 24% white.
        border.setUnreadBorder(new BlazeWidgetItemImageUnreadBorderStyle(false, app.compose.ComposeBridges.toArgb(ThemeColors.Yellow), 0, 2, 5, null));
        border.setReadBorder(new BlazeWidgetItemImageReadBorderStyle(false, app.compose.ComposeBridges.toArgb(ColorDefaults.withAlpha(unreadColor, 0.24f)), 0, 2, 5, null));
        long liveColor = ThemeColors.Blush;
        border.setLiveUnreadBorder(new BlazeWidgetItemImageLiveUnreadBorderStyle(false, app.compose.ComposeBridges.toArgb(liveColor), 0, 2, 5, null));
        border.setLiveReadBorder(new BlazeWidgetItemImageLiveReadBorderStyle(false, app.compose.ComposeBridges.toArgb(ColorDefaults.withAlpha(unreadColor, 0.24f)), 0, 2, 5, null));
        // Both live indicators take a 10.0 float value. The unread one pairs liveColor with white,
        // the read one pairs a fixed literal colour with 24% white.
        BlazeWidgetItemStatusIndicator statusIndicator = widgetItemAppearance.getStatusIndicator();
        statusIndicator.setLiveUnreadIndicator(new BlazeWidgetItemStatusIndicatorStyleLiveUnread(false, app.compose.ComposeBridges.toArgb(liveColor), null, null, null, Float.valueOf(10.0f), null, Integer.valueOf(app.compose.ComposeBridges.toArgb(unreadColor)), 2, 93, null));
        statusIndicator.setLiveReadIndicator(new BlazeWidgetItemStatusIndicatorStyleLiveRead(false, app.compose.ComposeBridges.toArgb(androidx.compose.ui.graphics.ColorKt.Color(4288453788L)), null, null, null, Float.valueOf(10.0f), null, Integer.valueOf(app.compose.ComposeBridges.toArgb(ColorDefaults.withAlpha(unreadColor, 0.24f))), 2, 93, null));
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(334164654);
        Object K = composerImpl.rememberedValue();
        // This empty sentinel marks a remember slot that has never been filled, and both cached
        // values below test against it.
        EventsState eventsState = Composer.Companion.getEmpty();
        // The data source is cached with no key, so a different label expression passed in later
        // compositions does not replace it.
        if (K == eventsState) {
            K = new BlazeDataSourceType.Labels(blazeWidgetLabelExpression);
            composerImpl.updateRememberedValue(K);
        }
        BlazeDataSourceType.Labels labels2 = (BlazeDataSourceType.Labels) K;
        composerImpl.endReplaceableGroup();
        // The navigator is read from a composition local on every pass, yet only the one captured
        // by the first handler is used.
        final DeepLinkNavigator deepLinkNavigator = (DeepLinkNavigator) composerImpl.consume(SquadQueries.localNavigator);
        composerImpl.startReplaceableGroup(334164785);
        Object runtimeEvent3 = composerImpl.rememberedValue();
        // The handler is built only when its slot is empty, from the id, the theme, the labels,
        // three FantasyDefaults handlers and two lambdas. One lambda wraps the navigator; the
        // other captures the id, both callbacks and the visibility state.
        if (runtimeEvent3 == eventsState) {
            Function0 function03 = empty;
            Function0 function04 = stub;
            ScreenContentLambda screenContentLambda = new ScreenContentLambda(deepLinkNavigator, 8);
            String str3 = str2;
            ContentLambda contentLambda = new ContentLambda(str3, function03, function04, mutableState, 2);
            Object widgetStoriesStateHandler = new WidgetStoriesStateHandler(str3, blazeStoryTheme, labels2, null, null, null, FantasyDefaults.loadStartedHandler, FantasyDefaults.playerAppearedHandler, contentLambda, FantasyDefaults.playerDismissedHandler, screenContentLambda, 56, null);
            composerImpl.updateRememberedValue(widgetStoriesStateHandler);
            runtimeEvent3 = widgetStoriesStateHandler;
        }
        WidgetStoriesStateHandler widgetStoriesStateHandler2 = (WidgetStoriesStateHandler) runtimeEvent3;
        composerImpl.endReplaceableGroup();
        // The Box gets its own content-description modifier; the caller's modifier is handed to
        // the inner content lambda instead.
        Modifier2 composed = MatchComponentsKt.withContentDescription(R.string.con_stories_content_home, 6, composerImpl, ModifierCOmpanion.INSTANCE);
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicyRecaptcha2 = BoxLayouts.boxMeasurePolicy(Alignment.topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int iJ = composerImpl.getCompoundKeyHash();
        CompositionData supportGoogleSigninScopes = composerImpl.currentCompositionLocalMap();
        LayoutNode.Companion.getClass();
        LayoutNodeConstructor androidDynamicTypeable = LayoutNodeSetters.constructor;
        ComposableLambda composableLambdaRememberComposableLambda = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(composed);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ArrayUtils.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(androidDynamicTypeable);
        } else {
            composerImpl.useNode();
        }
        ContentModel.set(composerImpl, measurePolicyRecaptcha2, LayoutNodeSetters.setMeasurePolicy);
        ContentModel.set(composerImpl, supportGoogleSigninScopes, LayoutNodeSetters.setLocalMap);
        LayoutNodeSetter getDefaultTextStyle = LayoutNodeSetters.setKeyHash;
        // As in other layout nodes, the key hash is written only when inserting or when it differs
        // from the remembered value.
        if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), Integer.valueOf(iJ))) {
            outline.ComposeOutlines.updateKeyHash(iJ, composerImpl, iJ, getDefaultTextStyle);
        }
        outline.ComposeOutlines.startContent(0, composableLambdaRememberComposableLambda, new JavaFragmentHandler(composerImpl), composerImpl, 2058660585);
        // The saved Boolean drives animatedVisibility, whose content lambda receives the caller's
        // modifier and the cached handler.
        ViewFinder.animatedVisibility((Boolean) mutableState.getValue(), null, null, null, null, PageRepository.composableLambda(composerImpl, -1004622147, new ComposeContentLambda(modifier, 4, widgetStoriesStateHandler2)), composerImpl, 196608, 30);
        // Ends the content group, the node, and then the two groups opened before the node, in
        // reverse order of opening.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        RecomposeScope recomposeScopeV = composerImpl.endRestartGroup();
        if (recomposeScopeV != null) {
            // The restart lambda carries str2, stub and empty as resolved above, with the original
            // i and i2.
            recomposeScopeV.block = new ComposeDispatchLambda(modifier, blazeWidgetLabelExpression, str2, stub, empty, i, i2);
        }
    }


    /**
     * modifier is the only flagged parameter: slot 0 of i, defaulted by bit 1 of i2.
     */
    public static final void StoriesSpacer(int i, int i2, final Composer composer, Modifier2 modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-878494379);
        int i3 = i2 & 1;
        // & 11 keeps bit 0 and the lower two bits of modifier's slot. An unchanged modifier adds 2
        // and a defaulted one sets 6 (6 & 11 = 2), so either case may skip.
        if (((i3 != 0 ? i | 6 : (i & 14) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | i : i) & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                modifier = ModifierCOmpanion.INSTANCE;
            }
            // Draws an empty Box whose modifier is full width, combined with spacerHeight through
            // d_2.d.
            BoxLayouts.box(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), spacerHeight), composerImpl, 0);
        }
        final RecomposeScope finder = composerImpl.endRestartGroup();
        if (finder != null) {
            finder.block = new ModifierRecomposeLambda(modifier, i, i2, 1);
        }
    }

    /**
     * Bit 1 of i2 defaults modifier and bit 2 defaults the expression to null. The expression is
     * never compared by the composer, so its flag bits (16) come only from the default bit.
     */
    public static final void StoriesWidgetDefault(Modifier2 modifier, final IBlazeWidgetLabelExpression blazeWidgetLabelExpression, Composer composer, final int i, final int i2) {
        int bridge$invoke$len;
        int i3;
        int i4;
        IBlazeWidgetLabelExpression expression;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-588222023);
        if ((i2 & 1) != 0) {
            bridge$invoke$len = i | 6;
        } else if ((i & 14) == 0) {
            if (composerImpl.changed(modifier)) {
                i4 = 4;
            } else {
                i4 = 2;
            }
            bridge$invoke$len = i4 | i;
        } else {
            bridge$invoke$len = i;
        }
        if ((i2 & 2) != 0) {
            i3 = bridge$invoke$len | 16;
        } else {
            i3 = bridge$invoke$len;
        }
        // 91 keeps bits 0, 1, 3, 4 and 6. A defaulted expression adds 16 and an unchanged modifier
        // adds 2, giving 18, so skipping happens only with the expression left at its default.
        if ((i2 & 2) == 2 && (i3 & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            expression = blazeWidgetLabelExpression;
        } else {
            if ((i2 & 1) != 0) {
                modifier = ModifierCOmpanion.INSTANCE;
            }
            if ((i2 & 2) != 0) {
                expression = null;
            } else {
                expression = blazeWidgetLabelExpression;
            }
            // Without a label expression only an empty placeholder of the widget's height is shown
            if (expression == null) {
                composerImpl.startReplaceableGroup(-589824877);
                // i2 = 1 marks the spacer's modifier as defaulted, so the null passed here is
                // replaced inside StoriesSpacer; this function's modifier is not used on this
                // path.
                StoriesSpacer(0, 1, composerImpl, null);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-589824840);
                // The default mask 28 = 4 + 8 + 16 leaves str, function0 and function02 unset, so
                // StoriesWidget draws a fresh UUID and uses EmptyLambda and NoOpLambda.
                StoriesWidget(modifier, expression, null, null, null, composerImpl, i3 & 14 | 64, 28);
                composerImpl.endReplaceableGroup();
            }
        }
        final RecomposeScope finder = composerImpl.endRestartGroup();
        if (finder != null) {
            // The restart lambda receives the resolved expression (null when defaulted) and the
            // unchanged i2, so the same branch is chosen again.
            finder.block = new ComposeLambda(i, i2, 3, modifier, expression);
        }
    }
}
