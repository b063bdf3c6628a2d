/*
 * Updates the mute icon of the moment player fragment as a coroutine body that never suspends. It
 * acts only when the fragment has a binding, is showing the current moment and has a mute icon:
 * the icon is selected when visible is false, and its image states come from the mute button theme
 * in the player arguments.
 */
package app.moments.player;

import android.widget.ImageView;

import app.checks.ObjectHelpers;
import app.navigation.args.MomentsFragmentArgs;
import app.player.compose.ComponentsKt;

import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonMuteTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonsTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ui.binding.FragmentMomentPlayerBinding;

public final class MuteButtonUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MomentPlayerFragment host;
    /**
     * Inverted onto the icon: true leaves it unselected, false selects it.
     */
    public final boolean visible;

    public MuteButtonUpdateCoroutine(MomentPlayerFragment host, boolean visible, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.visible = visible;
    }

    /**
     * Each start gets a new instance with the same host and flag.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MuteButtonUpdateCoroutine(this.host, this.visible, continuation);
    }

    /**
     * Runs the body at once on a fresh instance; since it never suspends, Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MuteButtonUpdateCoroutine coroutine = (MuteButtonUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MomentPlayerItemButtonMuteTheme momentPlayerItemButtonMuteTheme;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComponentsKt.throwIfFailure(result);
        MomentPlayerFragment momentPlayerFragment = this.host;
        // A null binding makes the whole body a no-op.
        FragmentMomentPlayerBinding momentPlayerBinding = (FragmentMomentPlayerBinding) momentPlayerFragment.binding;
        if (momentPlayerBinding != null) {
            int marker = MomentPlayerFragment.CLASS_MARKER;
            // The binding is read again after isCurrentMoment, and a page that is not the current
            // moment is left unchanged.
            if (momentPlayerFragment.isCurrentMoment() && (momentPlayerBinding = (FragmentMomentPlayerBinding) momentPlayerFragment.binding) != null) {
                ImageView muteIcon = momentPlayerBinding.muteIcon;
                if (muteIcon != null) {
                    muteIcon.setSelected(!visible);
                    MomentsFragmentArgs momentsFragmentArgs = momentPlayerFragment.playerArgs;
                    PlayerItemButtonImageStates playerItemButtonImageStates = null;
                    // Theme, buttons and mute button are followed in turn; a null at any step
                    // leaves the image states null, and they are still passed to applyImageStates.
                    MomentPlayerTheme momentPlayerTheme = momentsFragmentArgs != null ? momentsFragmentArgs.theme : null;
                    if (momentPlayerTheme != null) {
                        MomentPlayerItemButtonsTheme buttons = momentPlayerTheme.getButtons();
                        if (buttons != null) {
                            momentPlayerItemButtonMuteTheme = buttons.getMuteButton();
                        } else {
                            momentPlayerItemButtonMuteTheme = null;
                        }
                        if (momentPlayerItemButtonMuteTheme != null) {
                            playerItemButtonImageStates = momentPlayerItemButtonMuteTheme.getImage();
                        }
                    }
                    app.checks.ObjectHelpersBlaze.applyImageStates(muteIcon, playerItemButtonImageStates);
                }
            }
        }
        // Unit every time; COROUTINE_SUSPENDED is never returned.
        return Unit.INSTANCE;
    }
}
