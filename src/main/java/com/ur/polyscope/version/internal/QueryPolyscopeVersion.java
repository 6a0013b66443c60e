/*
 * Answers the dashboard "polyscopeversion" query with one line built from the injected provider:
 * the marketing version, then the baseline version packed into a build number, then the build date
 * in parentheses. Each call reads the provider again and keeps no state between calls.
 */
package com.ur.polyscope.version.internal;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.dashboardserver.ReadOnlyDashboardAction;
import com.ur.polyscope.version.urversion.URVersion;
import com.ur.polyscope.version.urversion.URVersionProvider;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

@ReadOnlyDashboardAction
public class QueryPolyscopeVersion extends DashBoardAction.Base{

    private final URVersionProvider urVersionProvider;


    @Inject
    public QueryPolyscopeVersion(URVersionProvider urVersionProvider){
        super("polyscopeversion");
        this.urVersionProvider = urVersionProvider;
    }

    public String execute(String s) {

        return "URSoftware " + getMarketingVersionWithoutTags() + "." + getBuildNumber() + " (" + getBuildDate() + ")";

    }

    private String getBuildNumber() {
        URVersion version = urVersionProvider.getBaselineVersion();
        // String.valueOf comes first so the parts join as text: 1, 2 and 3 give "123", where plain
        // int addition would give 6.
        return String.valueOf(version.getMajorVersion()) + version.getMinorVersion() + version.getPatchVersion();
    }

    private String getBuildDate() {
        // The provider is called twice, once to test and once to format; a null date gives "No
        // Info". Month names follow the default locale.
        if (null != urVersionProvider.getBuildDate()) {
            return new SimpleDateFormat("MMM dd yyyy").format(urVersionProvider.getBuildDate());
        }
        return "No Info";
    }

    private String getMarketingVersionWithoutTags() {
        URVersion version = urVersionProvider.getMarketingVersion();
        return version.getMajorVersion() + "." + version.getMinorVersion() + "." + version.getPatchVersion();
    }
}
