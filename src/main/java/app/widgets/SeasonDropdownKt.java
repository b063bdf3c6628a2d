/*
 * Draws a season picker out of two composables. SeasonDropdown fills unset callbacks with
 * singleton lambdas and remembers a one-argument wrapper around the expand callback. It then hands
 * the expanded flag, that wrapper and a content lambda (capturing the selection, hint, items and
 * callbacks) to MaterialTheme.dropdownMenuBox. DropdownField draws the closed field: a rounded row
 * holding a weighted column of two texts and a chevron, where the border colour and chevron image
 * follow the expanded flag. Both functions read Compose change flags from i and default bits from
 * i2, and register a restart lambda that calls them again with the same arguments.
 */
package app.widgets;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.drametor.spl.R;

import app.blaze.ArgCheck;
import app.boxlayout.ArrangementSpacing;
import app.boxlayout.ColumnLayouts;
import app.boxlayout.HorizontalArrangement;
import app.boxlayout.RowLayouts;
import app.boxlayout.StatsScreenState;
import app.checks.ObjectHelpers;
import androidx.compose.runtime.internal.ComposableLambda;
import app.device.MatchComponentsKt;
import app.functions.PageRepository;
import app.graphics.ShapeCatalog;
import androidx.compose.ui.layout.MeasurePolicy;
import app.matchui.UiUtils;
import app.model.ContentModel;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.tooling.CompositionData;
import app.runtime.JavaFragmentHandler;
import androidx.compose.runtime.RecomposeScope;
import app.shapes.ShapeDefaults;
import app.text.TextStyleHolder;
import app.theme.parcel.ArrayUtils;
import androidx.compose.ui.Alignment;
import app.ui.Modifier2;
import app.ui.ModifierCOmpanion;
import app.ui.VerticalAlignment;
import app.ui.content.ActionLambda;
import app.ui.node.LayoutNode;
import app.ui.node.LayoutNodeConstructor;
import app.ui.node.LayoutNodeSetter;
import app.ui.node.LayoutNodeSetters;
import app.ui4.IconComposables;
import androidx.compose.material3.MaterialTheme;
import app.ui4.SeasonDropdownUpdate;
import app.ui4.TextComposables;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SeasonDropdownKt {

    /**
     * Filled once by the static initializer below with five SeasonOption values, in the order they
     * are listed.
     */
    public static final List seasons;

    static {
        final SeasonOption[] options = {new SeasonOption("Season 1"), new SeasonOption("Season 2"), new SeasonOption("Season 3"), new SeasonOption("Season 4"), new SeasonOption("Season 5")};
        seasons = ObjectHelpers.listOfElements(options);
    }

    /**
     * Bits 32, 64, 128 and 256 of i2 mark modifier, function0, onSelect and function02, the sixth
     * to ninth parameters, as left at their defaults. Only hint, items and contentPadding are
     * null-checked; selected is passed on unchecked.
     */
    public static final void SeasonDropdown(final String hint, final List items, final SeasonOption selected, final boolean expanded, final StatsScreenState contentPadding, Modifier2 modifier, Function0 function0, Function1 onSelect, Function0 function02, Composer composer, int i, int i2) {
        ObjectHelpers.checkParameterNotNull("hint", hint);
        ObjectHelpers.checkParameterNotNull("items", items);
        ObjectHelpers.checkParameterNotNull("contentPadding", contentPadding);
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1987041932);
        // An unset modifier falls back to ModifierCOmpanion.INSTANCE, which the width and padding
        // modifiers below are then stacked on.
        Modifier2 modifier2 = (i2 & 32) != 0 ? ModifierCOmpanion.INSTANCE : modifier;
        if ((i2 & 64) != 0) {
            function0 = EmptyAction.INSTANCE;
        }
        Function0 function03 = function0;
        if ((i2 & 128) != 0) {
            onSelect = ConsumerLambda.INSTANCE;
        }
        Function1 function1 = onSelect;
        if ((i2 & 256) != 0) {
            function02 = NoOpAction.INSTANCE;
        }
        Function0 function04 = function02;
        composerImpl.startReplaceableGroup(970035662);
        // Decides whether the remembered wrapper must be rebuilt, using function0's flags in bits
        // 20–22 of i. Uncertain (0): 0 ^ 1572864 = 1572864 > 1048576, so the composer is asked.
        // Different (1048576): the second test is true. Same (524288) and static (1572864): both
        // tests fail, so the wrapper is kept.
        boolean changed = (((i & 3670016) ^ 1572864) > 1048576 && composerImpl.changed(function03)) || (i & 1572864) == 1048576;
        Object objK = composerImpl.rememberedValue();
        // The wrapper is built on first composition, when the slot still holds the empty sentinel,
        // or after function03 changed. Otherwise the cached instance is reused, so dropdownMenuBox
        // keeps receiving the same callback object.
        if (changed || objK == Composer.Companion.getEmpty()) {
            objK = new ActionLambda(function03, 1);
            composerImpl.updateRememberedValue(objK);
        }
        Function1 function12 = (Function1) objK;
        composerImpl.endReplaceableGroup();
        // The modifiers apply full width first, then contentPadding, then the content description.
        // (i >> 9) & 14 moves expanded's flag bits from bits 10–12 (its slot as fourth parameter)
        // down to bits 1–3, the slot of dropdownMenuBox's first argument.
        MaterialTheme.dropdownMenuBox(expanded, function12, MatchComponentsKt.withContentDescription(R.string.drp_season_switcher_box_all, 0, composerImpl, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0f), contentPadding)), PageRepository.composableLambda(composerImpl, 964632738, new PixelSender(selected, hint, expanded, function04, items, function1)), composerImpl, (i >> 9) & 14 | 3072, 0);
        // endRestartGroup returns null when the scope needs no restart, and then no lambda is
        // stored.
        RecomposeScope recomposeScopeV = composerImpl.endRestartGroup();
        if (recomposeScopeV != null) {
            // The restart lambda receives the already resolved defaults together with the original
            // i and i2, so the same bits choose the same defaults again.
            recomposeScopeV.block = new SeasonDropdownUpdate(hint, items, selected, expanded, contentPadding, modifier2, function03, function1, function04, i, i2);
        }
    }

    /**
     * The flag slots in i follow the order str, str2, modifier, z, not the Java parameter order,
     * and i2 bits 1, 2, 4 and 8 mark the same four as defaulted. Only a defaulted modifier is
     * replaced with a value; a defaulted str, str2 or z is used exactly as passed.
     */
    public static final void DropdownField(int i, int i2, Composer composer, Modifier2 modifier, String str, String str2, boolean z) {
        int i3;
        Modifier2 modifier2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1981825710);
        // A defaulted str sets both flag bits (6) without asking the composer. Otherwise, unless
        // the caller already filled bits 1–3, the composer's comparison adds 4 for changed or 2
        // for unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else {
            i3 = i;
            if ((i & 14) == 0) {
                if (composerImpl.changed(str)) {
                    i3 |= 4;
                } else {
                    i3 |= 2;
                }
            }
        }
        // The same pattern repeats for str2, modifier and z, each shifted three bits further:
        // 48/32/16, then 384/256/128, then 3072/2048/1024.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            if (composerImpl.changed(str2)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        modifier2 = modifier;
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= composerImpl.changedFlag(z) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the four unchanged values set above. 5851 keeps those
        // two-bit pairs plus bit 0, so the body is skipped only when every argument reported
        // unchanged, bit 0 is clear and the composer allows skipping.
        if ((i3 & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((i2 & 4) != 0) {
                modifier2 = ModifierCOmpanion.INSTANCE;
            }
            // The value 8 serves both as the corner radius for ShapeDefaults.rounded and as the
            // spacing between the row's children.
            float f = 8;
            Modifier2 modifierC = androidx.compose.foundation.a_2.c(androidx.compose.ui.draw.ClipKt.clip(modifier2, ShapeDefaults.rounded(f)), MaterialTheme.colors(composerImpl).surface, ShapeCatalog.rectangle);
            float f1 = 1;
            // The border is highlighted while the dropdown is expanded
            long jR;
            // Each branch opens its own replaceable group with a distinct key, so flipping z swaps
            // groups instead of reusing the other branch's slot.
            if (z) {
                composerImpl.startReplaceableGroup(-31303752);
                jR = MaterialTheme.colors(composerImpl).primary;
            } else {
                composerImpl.startReplaceableGroup(-31303713);
                jR = MaterialTheme.colors(composerImpl).outline;
            }
            composerImpl.endReplaceableGroup();
            Modifier2 modifierD = androidx.compose.foundation.a_2.d(modifierC, f1, jR, ShapeDefaults.rounded(f));
            float f2 = 16;
            // f2 (16) is reused further down for the chevron's modifier.
            Modifier2 modifierR = androidx.compose.foundation.layout.a_2.r(modifierD, f2, 12);
            VerticalAlignment alignment = Alignment.centerVertically;
            HorizontalArrangement horizontalArrangementG = ArrangementSpacing.spacedBy(f);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyA2 = RowLayouts.rowMeasurePolicy(horizontalArrangementG, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // The compound key hash and the local map are read before the node exists and are then
            // written onto it.
            int iJ = composerImpl.getCompoundKeyHash();
            CompositionData supportGoogleSigninScopes = composerImpl.currentCompositionLocalMap();
            LayoutNode.Companion.getClass();
            LayoutNodeConstructor androidDynamicTypeable = LayoutNodeSetters.constructor;
            ComposableLambda composableLambdaRememberComposableLambda = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierR);
            // This check is done once and its result is reused for the nested column node.
            boolean hasApplier = composerImpl.getApplier() instanceof Applier;
            if (!hasApplier) {
                // throw null is reached only if invalidApplier returns.
                ArrayUtils.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidDynamicTypeable);
            } else {
                composerImpl.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
            ContentModel.set(composerImpl, measurePolicyA2, setMeasurePolicy);
            LayoutNodeSetter setLocalMap = LayoutNodeSetters.setLocalMap;
            ContentModel.set(composerImpl, supportGoogleSigninScopes, setLocalMap);
            LayoutNodeSetter getDefaultTextStyle = LayoutNodeSetters.setKeyHash;
            // The key hash is written only when inserting, or when the remembered value differs
            // from the current hash.
            if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), Integer.valueOf(iJ))) {
                outline.ComposeOutlines.updateKeyHash(iJ, composerImpl, iJ, getDefaultTextStyle);
            }
            outline.ComposeOutlines.startContent(0, composableLambdaRememberComposableLambda, new JavaFragmentHandler(composerImpl), composerImpl, 2058660585);
            // This guard rejects weights that are not greater than zero. The weight here is the
            // constant 1.0, so the guard passes.
            if (!(1.0f > 0.0)) {
                String s2 = new StringBuilder("invalid weight ").append(1.0f).append("; must be greater than zero").toString();
                throw new IllegalArgumentException(s2.toString());
            }
            // Weight 1 with fill true makes the column take the row space left over after the
            // chevron and the spacing are measured.
            LayoutWeightElement element = new LayoutWeightElement(UiUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyA = ColumnLayouts.columnMeasurePolicy(ArrangementSpacing.top, Alignment.start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int iJ2 = composerImpl.getCompoundKeyHash();
            CompositionData supportGoogleSigninScopes2 = composerImpl.currentCompositionLocalMap();
            ComposableLambda composableLambdaRememberComposableLambda2 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(element);
            if (!hasApplier) {
                ArrayUtils.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidDynamicTypeable);
            } else {
                composerImpl.useNode();
            }
            ContentModel.set(composerImpl, measurePolicyA, setMeasurePolicy);
            ContentModel.set(composerImpl, supportGoogleSigninScopes2, setLocalMap);
            if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), Integer.valueOf(iJ2))) {
                outline.ComposeOutlines.updateKeyHash(iJ2, composerImpl, iJ2, getDefaultTextStyle);
            }
            outline.ComposeOutlines.startContent(0, composableLambdaRememberComposableLambda2, new JavaFragmentHandler(composerImpl), composerImpl, 2058660585);
            // The hint text uses the label style in the outline colour, and the value text below
            // uses the display style in the primary colour.
            Modifier2 modifierWithContentDescription = MatchComponentsKt.withContentDescription(R.string.txt_dropdown_hint, 6, composerImpl, ModifierCOmpanion.INSTANCE);
            TextStyleHolder textStyleHolderWithTitleStyle = UiUtils.withTitleStyle(MaterialTheme.typography(composerImpl).labelStyle);
            long jR2 = MaterialTheme.colors(composerImpl).outline;
            // i3 & 14 passes str's flag bits as the flags for the first argument of text.
            TextComposables.text(str, modifierWithContentDescription, jR2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolderWithTitleStyle, composerImpl, i3 & 14, 0, 65528);
            Modifier2 modifierWithContentDescription2 = MatchComponentsKt.withContentDescription(R.string.txt_dropdown, 6, composerImpl, ModifierCOmpanion.INSTANCE);
            TextStyleHolder textStyleHolderWithDisplayStyle = UiUtils.withDisplayStyle(MaterialTheme.typography(composerImpl).valueStyle);
            long jR3 = MaterialTheme.colors(composerImpl).primary;
            // (i3 >> 3) & 14 moves str2's flags from bits 4–6 down to bits 1–3, the slot for
            // text's first argument.
            TextComposables.text(str2, modifierWithContentDescription2, jR3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolderWithDisplayStyle, composerImpl, (i3 >> 3) & 14, 0, 65528);
            // Closes the column's content and node groups before the chevron is added as the row's
            // next child.
            ArgCheck.endNodeGroups(composerImpl, false, true, false, false);
            Modifier2 modifierChevron = MatchComponentsKt.withContentDescription(R.string.img_dropdown_chevron, 6, composerImpl, androidx.compose.foundation.layout.d_2.j(ModifierCOmpanion.INSTANCE, f2));
            long tint = MaterialTheme.colors(composerImpl).primary;
            // z chooses the up chevron while expanded and the down chevron otherwise, tinted with
            // the primary colour.
            IconComposables.icon(PageRepository.painterResource(z ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down, composerImpl), null, modifierChevron, tint, composerImpl, 56, 0);
            // Closes the row's groups, the last ones opened in the else branch.
            ArgCheck.endNodeGroups(composerImpl, false, true, false, false);
        }
        RecomposeScope recomposeScopeV = composerImpl.endRestartGroup();
        if (recomposeScopeV != null) {
            // The restart lambda receives modifier2, which is still the caller's modifier when the
            // body was skipped.
            recomposeScopeV.block = new LabelDispatchLambda(str, str2, modifier2, z, i, i2);
        }
    }
}
