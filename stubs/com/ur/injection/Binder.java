// Stand-in for the host program's injection binder; the example host hands it on to Guice.
package com.ur.injection;

public interface Binder {
   /** Adds an implementation to the set of extensions of a type. */
   <T> void bindToExtensionPoint(Class<T> extensionPoint, Class<? extends T> implementation);

   /** Binds a type to the class that implements it. */
   <T> void bindClass(Class<T> type, Class<? extends T> implementation);
}
