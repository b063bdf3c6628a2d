/*
 * Static tables that turn the ordinals of PlayerCtaPositioning and PlayerTextCase into case
 * numbers 1 and 2, filled once when the class loads. Entries that are not assigned stay 0, which
 * matches neither listed case.
 */
package app.blaze.feed;

import com.ixsafen.blazesdk.core.theme.player.PlayerCtaPositioning;
import com.ixsafen.blazesdk.core.theme.player.PlayerTextCase;

// Ordinal-to-case tables used by enum switches
public abstract class SwitchMappings {
    public static final int[] $SwitchMap$com$blaze$blazesdk$core$theme$player$PlayerCtaPositioning;
    public static final int[] $SwitchMap$com$blaze$blazesdk$core$theme$player$PlayerTextCase;

    static {
        int[] ctaPositioning = new int[PlayerCtaPositioning.values().length];
        // Each assignment has its own try. A constant missing from the enum at run time throws
        // NoSuchFieldError, which leaves just that entry at 0 while the others are still filled.
        try {
            ctaPositioning[PlayerCtaPositioning.CTA_NEXT_TO_SHARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ctaPositioning[PlayerCtaPositioning.CTA_BELOW_SHARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$core$theme$player$PlayerCtaPositioning = ctaPositioning;
        int[] textCase = new int[PlayerTextCase.values().length];
        try {
            textCase[PlayerTextCase.LOWERCASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            textCase[PlayerTextCase.UPPERCASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$core$theme$player$PlayerTextCase = textCase;
    }
}
