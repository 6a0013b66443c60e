/*
 * Answers the dashboard "version" query with the provider's marketing version as
 * major.minor.patch, ignoring the argument.
 */
package com.ur.polyscope.version.internal;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.dashboardserver.ReadOnlyDashboardAction;
import com.ur.polyscope.version.urversion.URVersion;
import com.ur.polyscope.version.urversion.URVersionProvider;

import javax.inject.Inject;

@ReadOnlyDashboardAction
public class QueryVersion extends DashBoardAction.Base {
   private final URVersionProvider urVersionProvider;

   @Inject
   public QueryVersion(URVersionProvider urVersionProvider) {
      super("version");
      this.urVersionProvider = urVersionProvider;
   }

   public String execute(String s) {
      URVersion version = urVersionProvider.getMarketingVersion();
      // A marketing version of 3.6.0 returns "3.6.0"; any tag on the version is left out.
      return version.getMajorVersion() +"."+ version.getMinorVersion() +"."+ version.getPatchVersion();
   }
}
