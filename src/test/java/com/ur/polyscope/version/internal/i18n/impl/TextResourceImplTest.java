/*
 * Checks that a text resource built for Locale.GERMANY still answers with these English texts,
 * lists exactly two keys and marks unknown keys.
 */
package com.ur.polyscope.version.internal.i18n.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.jupiter.api.Test;

class TextResourceImplTest {
    private final TextResourceImpl textResource = new TextResourceImpl(Locale.GERMANY);

    @Test
    void readsTheShippedTexts() {
        assertEquals("Build Date", textResource.urMarketingbuilddate());
        assertEquals("Software Version", textResource.getDefaultLocale().urSoftwareversion());
        Set<String> keys = new HashSet<>();
        textResource.getKeys().forEach(keys::add);
        // The set comparison ignores key order, but exactly these two keys must be present.
        assertEquals(Set.of("UR_MarketingBuildDate", "UR_SoftwareVersion"), keys);
    }

    @Test
    @SuppressWarnings("deprecation")
    void marksMissingKeys() {
        // An unknown key gives its name wrapped in exclamation marks instead of failing, so
        // contains is the way to tell a missing key apart.
        assertEquals("!UR_Unknown!", textResource.get("UR_Unknown"));
        assertFalse(textResource.contains("UR_Unknown"));
        assertTrue(textResource.contains("UR_SoftwareVersion"));
    }
}
