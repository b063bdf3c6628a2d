package com.ixsafen.blazesdk.core.theme.player

/** Where a player page's call-to-action button sits. */
enum class PlayerCtaPositioning { CTA_NEXT_TO_SHARE, CTA_BELOW_SHARE, FULLSIZE, STICK_TO_RIGHT }
