package com.ixsafen.blazesdk.features.stories.models.ui

/** What a call-to-action opens: an app deep link or a web page. */
enum class CtaTypeModel { DEEPLINK, WEB }
