package measurement

/** What a consent is given for; consent strings hold one code per purpose in this order. */
enum class ConsentPurpose {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION,
}
