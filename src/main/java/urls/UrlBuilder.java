/*
 * Builds the app's service and asset URLs from the current environment, which is read as an
 * ordinal from the environment repository. Ordinals 0, 1 and 2 each pick their own hosts, and any
 * other ordinal throws ExceptionFactory. The API, integration and SSO URLs pass through the
 * base-URL resolver, which can substitute a stored base URL for the matching API type. Web, player
 * and team URLs are composed from the subdomain, tenant name and environment domain, while the
 * static asset helpers use fixed hosts and need no instance.
 */
package urls;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

import text.StringJoiner;

import errors.ExceptionFactory;

import app.state.StringFormat;

import regex.CharSequences;

import app.content.fetch.BaseUrlResolver;
import app.content.fetch.EnvironmentRepository;

import app.catalog.model.ApiType;
import app.catalog.model.Competition;
import app.catalog.model.Environment;

import repo.EnvironmentRepo;

public final class UrlBuilder {

  /**
   * Declared as EnvironmentRepo, but every method casts it to EnvironmentRepository. Any other
   * implementation therefore fails with ClassCastException on first use.
   */
  public final EnvironmentRepo environmentRepo;
  public final BaseUrlResolver baseUrlsRepo;

  public UrlBuilder(EnvironmentRepo environmentRepo, BaseUrlResolver baseUrlsRepo) {
    ObjectHelpers.checkParameterNotNull("environmentRepo", environmentRepo);
    ObjectHelpers.checkParameterNotNull("baseUrlsRepo", baseUrlsRepo);
    this.environmentRepo = environmentRepo;
    this.baseUrlsRepo = baseUrlsRepo;
  }

  public final String apiBaseUrl() {
    String apiBaseUrl = "https://api.sample-tenant.".concat(baseDomain());
    return this.baseUrlsRepo.resolveBaseUrl(ApiType.CMS, apiBaseUrl).concat("/football");
  }

  public final String baseDomain() {
    int ordinal = ((EnvironmentRepository) this.environmentRepo).getEnvironment().ordinal();
    if (ordinal == 0) {
      return "dev.provider.example";
    }
    if (ordinal == 1) {
      return "test.provider.example";
    }
    if (ordinal != 2) {
      throw new ExceptionFactory();
    }
    return "provider.example";
  }

  public final String environmentDomain() {
    // This matches baseDomain except at ordinal 2, which yields "example" instead of
    // "provider.example".
    int ordinal = ((EnvironmentRepository) this.environmentRepo).getEnvironment().ordinal();
    if (ordinal == 0) {
      return "dev.provider.example";
    }
    if (ordinal == 1) {
      return "test.provider.example";
    }
    if (ordinal != 2) {
      throw new ExceptionFactory();
    }
    return "example";
  }

  /** Like the CMS base URL, a stored INTEGRATION base URL replaces the integration origin outside production. */
  public final String integrationOriginUrl() {
    return this.baseUrlsRepo.resolveBaseUrl(ApiType.INTEGRATION, defaultIntegrationOriginUrl());
  }

  private String defaultIntegrationOriginUrl() {
    // Inserts "prod." only when the environment is Environment.Prod, between the fixed prefix and
    // baseDomain.
    return HashCombiner.join("https://st-integration-origin.platform-",
        ((EnvironmentRepository) this.environmentRepo).getEnvironment() == Environment.Prod ? "prod." : "",
        baseDomain());
  }

  public final String playerDataUrl(String playerId, String endpoint, Competition competition) {
    ObjectHelpers.checkParameterNotNull("playerId", playerId);
    // A blank id yields an empty string rather than a URL. A null id is already rejected by the
    // parameter check above.
    if (CharSequences.isBlank(playerId)) {
      return "";
    }
    // endpoint and competition are not checked, and a null competition throws at competition.id.
    // Ordinal 0 with competition "c1", player "p9" and endpoint "stats" gives the web base
    // followed by "/c1/players/p9/stats".
    return StringJoiner.builderOf(webBaseUrl(), "/").append(competition.id).append("/players/").append(playerId)
        .append("/").append(endpoint).toString();
  }

  public final String ssoBaseUrl() {
    int ordinal = ((EnvironmentRepository) this.environmentRepo).getEnvironment().ordinal();
    String host;
    // Ordinals 0 and 1 share the same SSO host.
    if (ordinal == 0 || ordinal == 1) {
      host = "sso.sample-tenant.dev.provider-id.provider.example";
    } else {
      if (ordinal != 2) {
        throw new ExceptionFactory();
      }
      host = "sso.st.example";
    }
    // Like the CMS base URL, a stored SSO base URL replaces this one outside production.
    return this.baseUrlsRepo.resolveBaseUrl(ApiType.SSO, HashCombiner.join("https://", host, "/auth/realms/sample-tenant"));
  }

  public final String teamDataUrl(String teamId, String endpoint, Competition competition) {
    ObjectHelpers.checkParameterNotNull("teamId", teamId);
    // Same blank and null handling as playerDataUrl, with "/teams/" in place of "/players/".
    if (CharSequences.isBlank(teamId)) {
      return "";
    }
    return StringJoiner.builderOf(webBaseUrl(), "/").append(competition.id).append("/teams/").append(teamId)
        .append("/").append(endpoint).toString();
  }

  public final String tenantName() {
    int ordinal = ((EnvironmentRepository) this.environmentRepo).getEnvironment().ordinal();
    // Ordinals 0 and 1 share the tenant name. The value feeds webBaseUrl and getTopLevelDomain.
    if (ordinal == 0 || ordinal == 1) {
      return "sample-tenant";
    }
    if (ordinal != 2) {
      throw new ExceptionFactory();
    }
    return "st";
  }

  public final String webBaseUrl() {
    int ordinal = ((EnvironmentRepository) this.environmentRepo).getEnvironment().ordinal();
    String subdomain;
    if (ordinal == 0 || ordinal == 1) {
      subdomain = "web";
    } else {
      if (ordinal != 2) {
        throw new ExceptionFactory();
      }
      subdomain = "www";
    }
    return "https://" + subdomain + "." + tenantName() + "." + environmentDomain();
  }
  /** The environment setting these URLs are built for. */
  public final EnvironmentRepository getEnvironmentProvider() {
    return (EnvironmentRepository) this.environmentRepo;
  }

  /** The first label of the web host: web before production, www in production. */
  public final String getSubDomain() {
    String host = webBaseUrl().substring("https://".length());
    return host.substring(0, host.indexOf('.'));
  }

  /** The web host after its subdomain: the tenant and the environment's domain. */
  public final String getTopLevelDomain() {
    return tenantName() + "." + environmentDomain();
  }


  public static final String flagUrl(String competitionId) {
    // A blank id gives an empty string. Otherwise "c1" becomes ".../flags/c1.svg".
    if (CharSequences.isBlank(competitionId)) {
      return "";
    }
    return HashCombiner.join("https://static-files.sample-tenant.provider.example/flags/", competitionId, ".svg");
  }

  public static final String playerHeadshotUrl(String playerOptaId) {
    ObjectHelpers.checkParameterNotNull("playerOptaId", playerOptaId);
    if (CharSequences.isBlank(playerOptaId)) {
      return "";
    }
    return HashCombiner.join("https://static-files.sample-tenant.provider.example/players/headshot/", playerOptaId,
        ".png");
  }

  public static final String clubLogoUrl(UrlBuilder urlBuilder, String clubId) {
    // Dereferences the builder, so a null urlBuilder throws NullPointerException.
    urlBuilder.getClass();
    // Only null returns an empty string. Unlike the other asset helpers, a blank club id still
    // produces a URL ending in ".svg".
    if (clubId == null) {
      return "";
    }
    return StringFormat.concat("https://static-files.sample-tenant.provider.example/clubs/logos/",
        clubId.concat(".svg"));
  }

}
