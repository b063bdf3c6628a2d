/*
 * Builds the story progress UI in Compose. ProgressBarContent resolves default colours and scale,
 * then emits a centred box whose shadow depends on a derived state of active and the
 * StoryProgressState. It crossfades the box's content when active changes. ProgressBarTrack
 * remembers one path and a value derived from the same state, animates that value with the shared
 * animationSpec, and draws through ProgressTrackLambda. Each function registers a restart object
 * that holds its arguments.
 */
package ui.progress;

import animation.AnimationSpecs;
import animation.AnimationStates;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

import app.boxlayout.BoxMeasure;

import app.checks.ObjectHelpers;

import app.blaze.ArgCheck;

import androidx.compose.ui.layout.MeasurePolicy;

import app.screen.ProgressTrackLambda;

import app.spl.lambdas.ProgressBarLambda;

import app.support.SharedHelpers;

import app.theme.parcel.ArrayUtils;

import androidx.compose.runtime.internal.ComposableLambda;

import focus.FocusableKt;

import graphics.ColorDefaults;
import graphics.ComposePath;
import graphics.ComposePathImpl;

import markers.EmptyMarker;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import pages.PageRepository;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScope;

import androidx.compose.ui.graphics.Shape;
import shapes.ShapeDefaults;

import theme.ProgressLocal;
import theme.ProgressLocals;
import theme.ProgressOwner;
import theme.ProgressTheme;

import androidx.compose.ui.node.ComposeUiNode;
import ui.node.NodeFactory;
import ui.node.NodeSetter;
import ui.node.UiNodeCompanion;

import androidx.compose.runtime.Updater;

import wrappers.BoxAlignments;
import wrappers.BoxLayout;

public abstract class ProgressBarKt {
    /**
     * Built once in the static initializer, from a tween with 300 and Easing.standard, and shared
     * by every ProgressBarTrack animation.
     */
    public static final TweenSpec animationSpec;
    public static final float progressSize = 40;
    public static final float spacingSmall = 2.5f;
    public static final float spacingLarge = 7.5f;
    public static final float thickness = 10;
    public static final float strokeWidth = 5;
    /**
     * Also used in ProgressBarContent as the elevation, both for the shadow and for the dark-theme
     * tint.
     */
    public static final float maxScale = 6;
    /**
     * The Shape used by both the shadow and the background fill in ProgressBarContent.
     */
    public static final Shape trackColor = ShapeDefaults.defaultShape;

    /**
     * Parameters flagged in defaults are replaced: bit 4 resets the modifier, 8 takes the
     * background from the theme, 16 derives the content colour from the background, and 32 turns
     * scale off.
     */
    public static final void ProgressBarContent(boolean active, final StoryProgressState storyProgressState, Modifier modifier, long backgroundColor, long contentColor, boolean scale, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(308716636);
        Modifier companion = Modifier.Companion;
        Modifier resolvedModifier = (defaults & 4) != 0 ? companion : modifier;
        int flags;
        if ((defaults & 8) != 0) {
            backgroundColor = ((ColorDefaults) ((ProgressTheme) composerImpl.consume(ProgressLocals.LocalColors)).colorState.getValue()).value;
            flags = changed & ~0x1c00;
        } else {
            flags = changed;
        }
        if ((defaults & 16) != 0) {
            // The content colour follows the background that has already been resolved, so this
            // step has to run after the background default above.
            contentColor = ProgressLocals.contentColorFor(backgroundColor, composerImpl);
            flags &= ~0xe000;
        }
        if ((defaults & 32) != 0) {
            scale = false;
        }
        Boolean valueOf = active;
        int activeFlags = flags & 14;
        composerImpl.startReplaceableGroup(511388516);
        // The derived state is rebuilt when active or the state object changes, or on first
        // composition when nothing is remembered yet; otherwise the stored instance is reused.
        boolean invalid = composerImpl.changed(valueOf) | composerImpl.changed(storyProgressState);
        Object rememberedValue = composerImpl.rememberedValue();
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SharedHelpers.derivedState(new ProgressBarLambda(active, storyProgressState, 1));
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup();
        State readableState = (State) rememberedValue;
        ProgressOwner progressOwner = (ProgressOwner) composerImpl.consume(ProgressLocal.LocalOverlay);
        composerImpl.startReplaceableGroup(52228748);
        float elevation = maxScale;
        ColorDefaults overlaidColor;
        // With no overlay owner, the background is used unchanged.
        if (progressOwner == null) {
            overlaidColor = null;
        } else {
            ProgressTheme progressTheme = (ProgressTheme) composerImpl.consume(ProgressLocals.LocalColors);
            long color;
            // On dark themes the background is tinted with the content color, more strongly the higher the elevation.
            if (Float.compare(elevation, 0) > 0 && !progressTheme.isLight()) {
                // With elevation 6: ln 7 ≈ 1.946, times 4.5 ≈ 8.76, plus 2 ≈ 10.76, divided by 100
                // gives an alpha of about 0.108; the content colour at that alpha is then combined
                // with the background by a_2.i.
                float alpha = ((float) Math.log(1 + elevation) * 4.5F + 2.0F) / 100.0F;
                color = androidx.compose.ui.graphics.a_2.i(ColorDefaults.withAlpha(ProgressLocals.contentColorFor(backgroundColor, composerImpl), alpha), backgroundColor);
            } else {
                color = backgroundColor;
            }
            overlaidColor = new ColorDefaults(color);
        }
        composerImpl.endReplaceableGroup();
        final long surfaceColor = overlaidColor != null ? overlaidColor.value : backgroundColor;
        // The caller's modifier is combined with progressSize and centred, then given a draw step
        // from ProgressLambdas.drawContent and a graphics layer driven by StoriesLifecycleHandler
        // with the state and the scale flag.
        Modifier c = BoxLayout.combine(androidx.compose.foundation.layout.d_2.j(resolvedModifier, progressSize), BoxAlignments.Center, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.ui.draw.a_2.e(companion, ProgressLambdas.drawContent), new StoriesLifecycleHandler(storyProgressState, scale)));
        // The shadow uses maxScale only while the derived state is true; otherwise 0 is used and
        // the box is flat.
        float f = ((Boolean) readableState.getValue()).booleanValue() ? elevation : 0;
        Shape shape = trackColor;
        Modifier c2 = androidx.compose.foundation.a_2.c(androidx.compose.ui.draw.a_2.h(c, f, shape, true, 0L, 24), surfaceColor, shape);
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxMeasure.policy(Alignment.CENTER, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int hashCode = composerImpl.getCompoundKeyHash();
        CompositionData compositionData = composerImpl.currentCompositionData();
        UiNodeCompanion.Companion.getClass();
        NodeFactory factory = ComposeUiNode.factory;
        ComposableLambda composable = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(c2);
        // When the applier is not an Applier, composition of this node stops; both paths of this
        // branch end in an exception.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ArrayUtils.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        // On first composition a new layout node is created from the factory; on later ones the
        // existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, measurePolicy, ComposeUiNode.setMeasurePolicy);
        Updater.set(composerImpl, compositionData, ComposeUiNode.setLocalMap);
        NodeSetter setter = ComposeUiNode.setCompositeKeyHash;
        // The compound key hash is written only when inserting or when the stored value differs
        // from the current one.
        if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) {
            outline.ComposeOutlines.updateKeyHash(hashCode, composerImpl, hashCode, setter);
        }
        outline.ComposeOutlines.startContent(0, composable, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
        // Crossfades on active with a tween built with 100, rendering ProgressContentLambda with
        // contentColor and the state.
        ArrayUtils.crossfade(active, null, AnimationSpecs.tween(100, 0, null, 6), null, PageRepository.composableLambda(composerImpl, 1853731063, new ProgressContentLambda(contentColor, storyProgressState)), composerImpl, activeFlags | 0x6180, 10);
        // These closes mirror the group and node openings above; removing or reordering one leaves
        // the composer's groups unbalanced.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the original changed and defaults, so defaulted parameters
            // are resolved the same way when the scope recomposes.
            scope.updateScope = new ProgressBarContentRestart(active, storyProgressState, resolvedModifier, backgroundColor, contentColor, scale, changed, defaults);
        }
    }

    public static final void ProgressBarTrack(StoryProgressState storyProgressState, final long j, Modifier modifier, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-486016981);
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedValue = composerImpl.rememberedValue();
        EmptyMarker empty = Composer.Companion.getEmpty();
        // The path is created once for this slot, with fill type 1, and the same instance is
        // handed to every draw.
        if (rememberedValue == empty) {
            ComposePathImpl composePathImpl = androidx.compose.ui.graphics.a_2.g();
            rememberedValue = composePathImpl;
            composePathImpl.setFillType(1);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup();
        final ComposePath composePath = (ComposePath) rememberedValue;
        composerImpl.startReplaceableGroup(1157296644);
        boolean stateChanged = composerImpl.changed(storyProgressState);
        Object rememberedValue2 = composerImpl.rememberedValue();
        // Rebuilt only when the state object changes; otherwise the remembered derived state keeps
        // tracking it.
        if (stateChanged || rememberedValue2 == empty) {
            rememberedValue2 = SharedHelpers.derivedState(new ProgressLambda(storyProgressState, 0));
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        composerImpl.endReplaceableGroup();
        // The derived value becomes the target of animateFloat, so changes move toward it over
        // animationSpec instead of being applied at once.
        final State b = AnimationStates.animateFloat(((Number) ((State) rememberedValue2).getValue()).floatValue(), animationSpec, composerImpl);
        // The draw lambda receives the state, the animated value, j and the remembered path; the
        // modifier gains ProgressLambdas.semantics.
        androidx.compose.foundation.a_2.a(FocusableKt.withProperties(modifier, false, ProgressLambdas.semantics), new ProgressTrackLambda(storyProgressState, b, j, composePath, 1), composerImpl, 0);
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new BlockRestart(storyProgressState, j, modifier, i, 0);
        }
    }

    static {
        TweenSpec specRemember;
        specRemember = AnimationSpecs.tween(300, 0, Easing.standard, 2);
        animationSpec = specRemember;
    }
}
