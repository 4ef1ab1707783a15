package com.quavovan;

/**
 * Build settings, filled in by the build from pom.xml's properties (override one with
 * -Dquavovan.baseUrl=...). The base URLs point at this machine, where the backend stand-in runs.
 */
public final class BuildConfig {
  public static final String BaseUrl = "${quavovan.baseUrl}";
  public static final String DeepSeekBaseUrl = "${quavovan.deepSeekBaseUrl}";
  public static final String DeepSeekApiKey = "${quavovan.deepSeekApiKey}";
}
