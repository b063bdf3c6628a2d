package app.catalog.model;

/** APIs whose base URL can be overridden. */
public enum ApiType {
    CMS,
    NAM,
    SSO,
    /** The integration origin (UrlBuilder.integrationOriginUrl): the fantasy player points feed. */
    INTEGRATION
}
