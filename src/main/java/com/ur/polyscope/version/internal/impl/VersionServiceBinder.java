/*
 * Registers this module's parts with the injection framework: two dashboard query actions, two
 * panels placed through the vertical placement extension point, the text resource implementation
 * and the version provider. Both query actions receive the bound URVersionProvider through their
 * injected constructors.
 */
package com.ur.polyscope.version.internal.impl;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.version.internal.QueryPolyscopeVersion;
import com.ur.polyscope.version.internal.QueryVersion;
import com.ur.polyscope.version.internal.URVersionProviderMetadata;
import com.ur.polyscope.version.internal.i18n.TextResource;
import com.ur.polyscope.version.internal.i18n.impl.TextResourceImpl;
import com.ur.polyscope.version.internal.view.URMarketingBuildDatePanel;
import com.ur.polyscope.version.internal.view.URSoftwareVersionPanel;
import com.ur.polyscope.version.urversion.URVersionProvider;
import com.ur.swing.extensible.VerticalPlacementExtension;

public class VersionServiceBinder implements ServicesBinder {
   public void bind(Binder binder) {
      binder.bindToExtensionPoint(DashBoardAction.class, QueryPolyscopeVersion.class);
      binder.bindToExtensionPoint(DashBoardAction.class, QueryVersion.class);
      binder.bindToExtensionPoint(VerticalPlacementExtension.class, URMarketingBuildDatePanel.class);
      binder.bindToExtensionPoint(VerticalPlacementExtension.class, URSoftwareVersionPanel.class);
      // Binding the interface lets injected classes ask for TextResource and receive
      // TextResourceImpl, built through its injected LocaleProvider constructor.
      binder.bindClass(TextResource.class, TextResourceImpl.class);
      bindURVersionProvider(binder);
   }

   /**
    * Nothing needs to be built eagerly, so this is empty.
    */
   public void load(Builder builder) {
   }

   private void bindURVersionProvider(Binder binder) {
      // Binds the file-backed provider, so the dashboard queries report what metadata.n3 holds,
      // not the fixed in-memory values.
      binder.bindClass(URVersionProvider.class, URVersionProviderMetadata.class);
   }
}
