/*
 * Reads the metadata.n3 file from the user's home directory once, at construction, into one text
 * buffer that every getter then scans with its own regular expression. Version getters split the
 * captured text on dots into a URVersion and fall back to NULL_VERSION on any failure. The build
 * date getter returns null when no date is found or it cannot be parsed. If the file is missing or
 * unreadable the buffer stays empty, so every version getter returns NULL_VERSION.
 */
package com.ur.polyscope.version.internal;

import com.ur.polyscope.version.urversion.URVersion;
import com.ur.polyscope.version.urversion.URVersionProvider;
import com.ur.util.logging.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class URVersionProviderMetadata implements URVersionProvider {
    /**
     * These three patterns capture the quoted literal after a predicate ending in the given name;
     * group 1 is the text between the quotes.
     */
    private static final Pattern BUILD_DATE_VERSION_PATTERN = Pattern.compile(".*#buildDate> \"([^\"]*)\"");
    private static final Pattern MARKETING_VERSION_PATTERN = Pattern.compile(".*#marketingVersion> \"([^\"]*)\"");
    private static final Pattern BUILD_NUMBER_PATTERN = Pattern.compile(".*#buildNumber> \"([^\"]*)\"");

    /**
     * These capture the rest of a "name = value" line whose value does not start with a quote;
     * since . stops at a newline, only that line is taken.
     */
    private static final Pattern FIRMWARE_VERSION_PATTERN = Pattern.compile(".*firmware = ([^\"].*)");
    private static final Pattern POLYSCOPE_VERSION_PATTERN = Pattern.compile(".*ur-polyscope-platform-g5 = ([^\"].*)");
    private static final Pattern CONTROLLER_VERSION_PATTERN = Pattern.compile(".*urcontrol-g5 = ([^\"].*)");


    /**
     * Holds the whole file with each line ending in a newline; it is filled only by the
     * constructor and read by all getters.
     */
    private final StringBuilder contents = new StringBuilder();

    URVersionProviderMetadata() {
        File metadataFile = new File(getHomeDirectory(), "metadata.n3");
        // An IOException is logged, not thrown, leaving the object usable with empty contents.
        try {
            if (metadataFile.exists())
                loadData(new FileReader(metadataFile));
        } catch (IOException e) {
            Log.error("Cannot load data from metadata.n3 file", e);
        }
    }

    /**
     * Subclasses may override this to look for metadata.n3 in another directory.
     */
    protected File getHomeDirectory() {
        return new File(System.getProperty("user.home"));
    }

    private void loadData(Reader source) throws IOException {
        BufferedReader reader = new BufferedReader(source);
        // Reads while the reader reports data ready, appending each line and a newline to
        // contents.
        while (reader.ready()) {
            contents.append(reader.readLine());
            contents.append('\n');
        }
        reader.close();
    }

    @Override
    public URVersion getMarketingVersion() {
        return getVersionForPattern(MARKETING_VERSION_PATTERN);
    }

    @Override
    public Date getBuildDate() {
        // find searches the whole buffer, so the first matching line wins.
        Matcher matcher = BUILD_DATE_VERSION_PATTERN.matcher(contents);
        if (matcher.find()) {
            String iso8601Date = matcher.group(1);
            try {
                // Expects year-month-day only; text such as "2020/01/02" fails to parse, is logged
                // as a warning and gives null.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                return formatter.parse(iso8601Date);
            } catch (ParseException e) {
                Log.warning("Cannot parse build date: " + iso8601Date, e);
                return null;
            }
        }
        return null;
    }

    @Override
    public String getMarketingVersionName() {
        // No name is read from the file; the result is always an empty string.
        return "";
    }

    public URVersion getPolyscopeVersion() {
        return getVersionForPattern(POLYSCOPE_VERSION_PATTERN);
    }

    public URVersion getControllerVersion() {
        return getVersionForPattern(CONTROLLER_VERSION_PATTERN);
    }

    public URVersion getFirmwareVersion() {
        return getVersionForPattern(FIRMWARE_VERSION_PATTERN);
    }

    public URVersion getPlatformVersion(){
        // Fixed value, not read from the metadata file
        return new URVersion(0,1,1);
    }

    @Override
    public URVersion getBaselineVersion() {
        return getVersionForPattern(BUILD_NUMBER_PATTERN);
    }

    private URVersion getVersionForPattern(Pattern pattern) {
        try {
            Matcher versionMatcher = pattern.matcher(contents);
            if (versionMatcher.find()) {
                String versionText = versionMatcher.group(1);
                String[] split = versionText.split("\\.");
                if(split.length > 3 && isNotANumber(split[3])) {
                    return new URVersion(Integer.parseInt(split[0]), Integer.parseInt(split[1]),Integer.parseInt(split[2]), split[3]);
                } else {
                    return new URVersion(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                }
            }
        } catch (Exception e) {
            Log.error("Unable to extract version from file", e);
        }
        return URVersion.NULL_VERSION;
    }

    private boolean isNotANumber(String potentialNumber){
        // Accepts an optional minus sign and digits without leading zeros, so "01" counts as not a
        // number and would be kept as a tag.
        return !potentialNumber.matches("-?(0|[1-9]\\d*)");
    }
}
