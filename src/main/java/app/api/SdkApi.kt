package app.api

import com.ixsafen.blazesdk.core.networking.apis.AppConfigurationApi
import com.ixsafen.blazesdk.core.networking.apis.UserActivityApi
import com.ixsafen.blazesdk.core.networking.apis.UserManagementApi
import com.ixsafen.blazesdk.features.stories.StoriesFeedApi
import interactions.InteractionApi
import moments.MomentsApi

/**
 * The stories and moments SDK's backend as one Retrofit service (app.blaze.di.NetworkProvider
 * creates it against the SDK's base URL): the app configuration, the user's activity, the stories feed (StoriesFeedApi), the moments feed (moments.MomentsApi), the user management (sign-in session tokens) and the interactions' answers (interactions.InteractionApi).
 */
internal interface SdkApi : AppConfigurationApi, UserActivityApi, StoriesFeedApi, MomentsApi, UserManagementApi, InteractionApi
