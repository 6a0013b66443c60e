/*
 * Looks up localized strings from the version module's translation bundle, loading it for the
 * requested locale and also for the root locale. Each typed getter and get return the translated
 * text or the key wrapped in exclamation marks when lookup fails; getDefaultLocale wraps the
 * root-locale bundle in a new instance.
 */
package com.ur.polyscope.version.internal.i18n.impl;

import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import com.ur.polyscope.version.internal.i18n.TextResource;
import com.ur.util.IterableEnumerationWrapper;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.inject.Inject;

/**
 * Text resource backed by the translation resource bundle.
 */
public class TextResourceImpl implements TextResource {

    /**
     * Keeps only the part of the path after "resources/" (ten characters long), which is the
     * bundle base name under i18n.
     */
    private final String fileName = "/home/jenkins05/workspace/pol_polyscope-core/main_toll-gate_pol_polyscope-core/polyscope-version-impl/src/main/resources/i18n/polyscope-version-impl_translation".substring("/home/jenkins05/workspace/pol_polyscope-core/main_toll-gate_pol_polyscope-core/polyscope-version-impl/src/main/resources/i18n/polyscope-version-impl_translation".lastIndexOf("resources/") + 10);
    private ResourceBundle resource;
    private ResourceBundle defaultResource;

    @Inject
    public TextResourceImpl(LocaleProvider localeProvider) {
        this(localeProvider.getLocale());
    }

    public TextResourceImpl(Locale locale) {
        // Both bundles are read through UTF8Control; a missing bundle makes getBundle throw, so
        // construction fails.
        defaultResource = ResourceBundle.getBundle(fileName, Locale.ROOT, new UTF8Control());
        resource = ResourceBundle.getBundle(fileName, locale, new UTF8Control());
    }

    /**
     * Used only by getDefaultLocale; both fields point to the same bundle, so that instance always
     * answers in the root locale.
     */
    private TextResourceImpl(ResourceBundle resourceBundle) {
        defaultResource = resourceBundle;
        resource = resourceBundle;
    }

    @Override
    public String urMarketingbuilddate() {
        try {
            return resource.getString("UR_MarketingBuildDate");
        }
        catch (Exception e) {
            // A missing key yields "!UR_MarketingBuildDate!" instead of an exception.
            return "!" + "UR_MarketingBuildDate" + "!";
        }
    }

    @Override
    public String urSoftwareversion() {
        try {
            return resource.getString("UR_SoftwareVersion");
        }
        catch (Exception e) {
            return "!" + "UR_SoftwareVersion" + "!";
        }
    }

    //
    // generic get
    //
    @Override
    @Deprecated // use generated method instead
    public String get(String key) {
        try {
            return resource.getString(key);
        }
        catch (Exception e) {
            // An unknown key such as "X" returns "!X!".
            return "!" + key + "!";
        }
    }

    @Override
    public boolean contains(String key) {
        // ResourceBundle.containsKey also checks parent bundles, so keys inherited from the root
        // file count.
        return resource.containsKey(key);
    }

    @Override
    public Iterable<String> getKeys() {
        // The keys include those inherited from parent bundles.
        return new IterableEnumerationWrapper<>(resource.getKeys());
    }

    public TextResource getDefaultLocale() {
        return new TextResourceImpl(defaultResource);
    }
}
