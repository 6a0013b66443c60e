package com.ur.polyscope.version.internal.impl;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Main bundle activator. Registers the services binder of this bundle.
 *
 */
public class Activator implements BundleActivator {
   public void start(BundleContext bundleContext) {
      // Registered without properties; the binder then supplies this bundle's dashboard actions,
      // panels and providers.
      bundleContext.registerService(ServicesBinder.class.getName(), new VersionServiceBinder(), null);
   }

   /**
    * Nothing to undo; the framework unregisters services of a stopped bundle.
    */
   public void stop(BundleContext bundleContext) throws Exception {
   }
}
