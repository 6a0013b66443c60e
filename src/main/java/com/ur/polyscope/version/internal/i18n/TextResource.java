package com.ur.polyscope.version.internal.i18n;

import com.ur.lang.resources.Key;
import com.ur.swing.i18n.LocalizationResource;

import org.osgi.annotation.versioning.ProviderType;

/**
 * Interface for text resource.
 */
@ProviderType
public interface TextResource extends LocalizationResource {

    /**
     * Generated accessors read these fixed keys from the translation bundle.
     */
    @Key("UR_MarketingBuildDate")
    String urMarketingbuilddate();
    @Key("UR_SoftwareVersion")
    String urSoftwareversion();

    /**
     * Try to find a String-resource by the key. If no such key exists
     * a surrounding information string is returned.
     * @param key the key
     * @return the value
     */
    @SuppressWarnings("deprecation")
    String get(String key);

    /**
     * Test if key is contained
     * @param key the key
     * @return true if the key is contained
     */
    boolean contains(String key);

    /** Gives an iterator of all keys
     * @return the keys
     */
    Iterable<String> getKeys();
}
