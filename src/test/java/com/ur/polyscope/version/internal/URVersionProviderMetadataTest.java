/*
 * Checks that the metadata provider reads its values from metadata.n3 in the user's home
 * directory. A missing file or unparsable values must give NULL_VERSION and a null build date.
 * Each test points user.home at a fresh temporary directory and writes the file before the
 * provider is constructed.
 */
package com.ur.polyscope.version.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ur.polyscope.version.urversion.URVersion;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class URVersionProviderMetadataTest {
    @TempDir
    Path home;
    private String userHome;

    @BeforeEach
    void pointUserHomeAtTempDir() {
        userHome = System.getProperty("user.home");
        // The property is global to the JVM, so it is overridden before any provider is built and
        // restored after each test.
        System.setProperty("user.home", home.toString());
    }

    @AfterEach
    void restoreUserHome() {
        System.setProperty("user.home", userHome);
    }

    private URVersionProviderMetadata providerReading(String... lines) throws IOException {
        // Files.write replaces any earlier content of the file, so each test sees only its own
        // lines.
        Files.write(home.resolve("metadata.n3"), List.of(lines));
        return new URVersionProviderMetadata();
    }

    @Test
    void readsEachValueFromItsLine() throws IOException {
        // The triples carry the marketing version, build number and build date. The plain key =
        // value lines carry the firmware, platform and controller versions.
        URVersionProviderMetadata provider = providerReading(
                "<urn:build> <urn:ur#buildDate> \"2026-11-30\" .",
                "<urn:build> <urn:ur#marketingVersion> \"5.11.2.beta\" .",
                "<urn:build> <urn:ur#buildNumber> \"1.2.3.4567\" .",
                "firmware = 5.4.3",
                "ur-polyscope-platform-g5 = 6.5.4",
                "urcontrol-g5 = 7.6.5");

        assertEquals("5.11.2.beta", provider.getMarketingVersion().toString());
        // Only the first three parts of the build number 1.2.3.4567 form the baseline, so the
        // fourth part is dropped.
        assertEquals("1.2.3", provider.getBaselineVersion().toString());
        assertEquals("2026-11-30", new SimpleDateFormat("yyyy-MM-dd").format(provider.getBuildDate()));
        assertEquals("5.4.3", provider.getFirmwareVersion().toString());
        // The polyscope version comes from the ur-polyscope-platform-g5 line and the controller
        // version from urcontrol-g5.
        assertEquals("6.5.4", provider.getPolyscopeVersion().toString());
        assertEquals("7.6.5", provider.getControllerVersion().toString());
    }

    @Test
    void fallsBackWhenFileIsMissing() {
        URVersionProviderMetadata provider = new URVersionProviderMetadata();

        // assertSame checks for the shared NULL_VERSION instance itself, not just any 0.0.0 value.
        assertSame(URVersion.NULL_VERSION, provider.getMarketingVersion());
        assertNull(provider.getBuildDate());
    }

    @Test
    void fallsBackWhenValuesCannotBeParsed() throws IOException {
        // Both values are present but cannot be parsed, so this covers parse failures separately
        // from a missing file.
        URVersionProviderMetadata provider = providerReading(
                "<urn:build> <urn:ur#buildDate> \"soon\" .",
                "<urn:build> <urn:ur#marketingVersion> \"five.eleven\" .");

        assertSame(URVersion.NULL_VERSION, provider.getMarketingVersion());
        assertNull(provider.getBuildDate());
    }
}
