// Stand-in for the host program's dashboard command API: only the members this bundle and the example host call.
package com.ur.dashboardserver;

/**
 * A dashboard command: its name is the first word of a command line, and execute gives the answer.
 */
public interface DashBoardAction {
   String getName();

   String execute(String commandLine);

   abstract class Base implements DashBoardAction {
      private final String name;

      protected Base(String name) {
         this.name = name;
      }

      @Override
      public String getName() {
         return name;
      }
   }
}
