/*
 * Holds version data read by Jackson, which ignores unknown keys. A missing or empty
 * build_timestamp hides both fields: getDate returns null and getMarketingName returns the fixed
 * placeholder text.
 */
package com.ur.polyscope.version.internal.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ur.lang.StringUtils;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Marketing {
  private static final String NO_INFO_AVAILABLE = "No info available";
  @JsonProperty("build_timestamp")
  private String buildTimestamp;

  @JsonProperty("marketing_name")
  private String marketingName;

  public Date getDate() {
    if (hasBuildTimestamp()) {
      // The timestamp string is read as epoch milliseconds, so text that is not a plain long
      // throws NumberFormatException.
      return new Date(Long.parseLong(buildTimestamp));
    }
    return null;
  }

  public String getMarketingName() {
    if (hasBuildTimestamp()) {
      return marketingName;
    }
    return NO_INFO_AVAILABLE;
  }

  private boolean hasBuildTimestamp() {
    return !StringUtils.isNullOrEmpty(buildTimestamp);
  }
}
