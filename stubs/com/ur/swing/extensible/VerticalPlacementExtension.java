// Stand-in for the host program's extension that places a component in a vertical list.
package com.ur.swing.extensible;

import javax.swing.JComponent;

public interface VerticalPlacementExtension {
   PlacementContribution create();

   /**
    * A component and where it goes: after or before the row at an index (-1 is the last row).
    */
   class PlacementContribution {
      private final JComponent component;
      private int index = -1;
      private boolean after = true;

      public PlacementContribution(JComponent component) {
         this.component = component;
      }

      public static PlacementContribution locateAfter(int index, PlacementContribution contribution) {
         contribution.index = index;
         contribution.after = true;
         return contribution;
      }

      public static PlacementContribution locateBefore(int index, PlacementContribution contribution) {
         contribution.index = index;
         contribution.after = false;
         return contribution;
      }

      public JComponent getComponent() {
         return component;
      }
   }
}
