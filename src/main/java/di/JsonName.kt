package di

/** The JSON name of a field of the SDK's request and response bodies (Retrofit converts them with Gson): Gson's SerializedName. */
typealias JsonName = com.google.gson.annotations.SerializedName
