/*
 * Declares where the versions of each installed component, the build date and a marketing name are
 * read from, all through one provider.
 */
package com.ur.polyscope.version.urversion;

import java.util.Date;

/**
 * Gives the versions of the installed software.
 */
public interface URVersionProvider {
   URVersion getMarketingVersion();

   URVersion getPolyscopeVersion();

   URVersion getControllerVersion();

   URVersion getFirmwareVersion();

   URVersion getBaselineVersion();

   URVersion getPlatformVersion();

   Date getBuildDate();

   String getMarketingVersionName();
}
