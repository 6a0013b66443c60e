/*
 * Supplies fixed version data without reading any file: the marketing version is always 3.6.0,
 * every other version getter returns NULL_VERSION, and the build date is a constant.
 */
package com.ur.polyscope.version.internal;

import com.ur.polyscope.version.urversion.URVersion;
import com.ur.polyscope.version.urversion.URVersionProvider;

import java.util.Date;

/**
 * Version provider with fixed values that does not read any metadata file.
 */
public class InMemoryURVersionProvider implements URVersionProvider {
   @Override
   public URVersion getMarketingVersion() {
      return new URVersion(3,6,0);
   }

   public URVersion getPolyscopeVersion() {
      return URVersion.NULL_VERSION;
   }

   public URVersion getControllerVersion() {
      return URVersion.NULL_VERSION;
   }

   public URVersion getFirmwareVersion() {
      return URVersion.NULL_VERSION;
   }

   @Override
   public URVersion getBaselineVersion() {
      return URVersion.NULL_VERSION;
   }

   public URVersion getPlatformVersion(){
      return URVersion.NULL_VERSION;
   }

   @Override
   public Date getBuildDate() {
      // The build date is a fixed millisecond timestamp, so every call returns an equal date no
      // matter when it runs.
      return new Date(1647426005149L);
   }

   @Override
   public String getMarketingVersionName() {
      // Returns the four-letter text "null", not a null reference, so callers can concatenate it
      // without a null check.
      return "null";
   }
}
