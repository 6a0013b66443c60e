// Stand-in for the host program's AncestorListener with empty methods to override.
package com.ur.swing.adapters;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public abstract class AncestorListenerAdapter implements AncestorListener {
   @Override
   public void ancestorAdded(AncestorEvent event) {
   }

   @Override
   public void ancestorRemoved(AncestorEvent event) {
   }

   @Override
   public void ancestorMoved(AncestorEvent event) {
   }
}
