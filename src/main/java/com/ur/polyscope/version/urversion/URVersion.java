/*
 * Holds an immutable version of three int parts and an optional tag, and formats it as dotted
 * text. NULL_VERSION is a shared 0.0.0 value with no tag.
 */
package com.ur.polyscope.version.urversion;

/**
 * A version of major, minor and patch parts with an optional tag, e.g. "5.11.2.beta".
 */
public class URVersion {
   /**
    * A single shared instance, so a fallback can be checked with == rather than equals, which this
    * class does not override.
    */
   public static final URVersion NULL_VERSION = new URVersion(0, 0, 0);

   private final int majorVersion;
   private final int minorVersion;
   private final int patchVersion;
   private final String tag;

   public URVersion(int majorVersion, int minorVersion, int patchVersion) {
      this(majorVersion, minorVersion, patchVersion, null);
   }

   public URVersion(int majorVersion, int minorVersion, int patchVersion, String tag) {
      this.majorVersion = majorVersion;
      this.minorVersion = minorVersion;
      this.patchVersion = patchVersion;
      this.tag = tag;
   }

   public int getMajorVersion() {
      return majorVersion;
   }

   public int getMinorVersion() {
      return minorVersion;
   }

   public int getPatchVersion() {
      return patchVersion;
   }

   @Override
   public String toString() {
      String version = majorVersion + "." + minorVersion + "." + patchVersion;
      // A null tag adds nothing, so 5, 11, 2 with tag beta gives "5.11.2.beta" and without a tag
      // "5.11.2". An empty tag still adds a trailing dot.
      return tag == null ? version : version + "." + tag;
   }
}
