/*
 * Checks the two dashboard queries against the in-memory provider. The version query gives a plain
 * three-part version. The polyscopeversion query adds a build number and a date in parentheses, or
 * No Info when the build date is null.
 */
package com.ur.polyscope.version.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class QueryActionsTest {
    private Locale locale;

    @BeforeEach
    void useEnglishMonthNames() {
        // The expected text uses English month names, so the default locale is saved and switched
        // before each test and put back afterwards for other tests.
        locale = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);
    }

    @AfterEach
    void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    void answerWithTheInMemoryVersion() {
        InMemoryURVersionProvider provider = new InMemoryURVersionProvider();

        assertEquals("3.6.0", new QueryVersion(provider).execute("version"));
        assertEquals("URSoftware 3.6.0.000 (Mar 16 2022)", new QueryPolyscopeVersion(provider).execute("polyscopeversion"));
    }

    @Test
    void polyscopeVersionSaysNoInfoWithoutBuildDate() {
        // An anonymous subclass overrides only the build date and keeps every version, so the test
        // isolates the null-date branch.
        InMemoryURVersionProvider provider = new InMemoryURVersionProvider() {
            @Override
            public Date getBuildDate() {
                return null;
            }
        };

        assertEquals("URSoftware 3.6.0.000 (No Info)", new QueryPolyscopeVersion(provider).execute("polyscopeversion"));
    }
}
