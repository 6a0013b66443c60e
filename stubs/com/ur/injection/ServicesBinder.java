// Stand-in for the host program's service that a bundle registers to bind its classes.
package com.ur.injection;

public interface ServicesBinder {
   void bind(Binder binder);

   void load(Builder builder);
}
