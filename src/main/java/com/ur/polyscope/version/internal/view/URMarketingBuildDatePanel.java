/*
 * Supplies a line-wrapping label for the AboutInfo area, placed with locateAfter(2). Its text is
 * rebuilt from URVersionProvider each time the label gains an ancestor. The text is the formatted
 * build date followed by the marketing name, or the marketing name alone when there is no build
 * info.
 */
package com.ur.polyscope.version.internal.view;

import com.ur.polyscope.version.internal.i18n.TextResource;
import com.ur.polyscope.version.urversion.URVersionProvider;
import com.ur.swing.SwingUtil;
import com.ur.swing.adapters.AncestorListenerAdapter;
import com.ur.swing.extensible.Extension;
import com.ur.swing.extensible.VerticalPlacementExtension;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.swing.event.AncestorEvent;

import org.jdesktop.swingx.JXLabel;

@Extension("AboutInfo")
public class URMarketingBuildDatePanel implements VerticalPlacementExtension {

  private JXLabel versionInfo = new JXLabel();

  @Inject
  public URMarketingBuildDatePanel(TextResource textResource, URVersionProvider urVersionProvider) {
    versionInfo.setLineWrap(true);
    versionInfo.putClientProperty("title", textResource.urMarketingbuilddate());
    versionInfo.addAncestorListener(new AncestorListenerAdapter() {
      @Override
      public void ancestorAdded(AncestorEvent event) {
        // The update is deferred with SwingUtil.invokeLater, and the provider is asked again on
        // every ancestorAdded, so the text follows the provider's current values.
        SwingUtil.invokeLater(() -> {
          versionInfo.setText(decideTextToDisplay(urVersionProvider));
          versionInfo.repaint();
          versionInfo.revalidate();
        });
      }
    });
  }

  private String decideTextToDisplay(URVersionProvider urVersionProvider) {
    // The literal is the same placeholder text that Marketing returns without a timestamp. A
    // placeholder name or a null date skips the date and shows the name alone.
    if (urVersionProvider.getMarketingVersionName().equals("No info available") || null == urVersionProvider.getBuildDate()) {
      return urVersionProvider.getMarketingVersionName();
    }
    return formatDateToString(urVersionProvider.getBuildDate()) + " " + urVersionProvider.getMarketingVersionName();
  }

  @Override
  public PlacementContribution create() {
    return PlacementContribution.locateAfter(2, new PlacementContribution(versionInfo));
  }

  private String formatDateToString(Date date) {
    // This pattern gives the full month name, a two-digit day and a four-digit year, separated by
    // spaces, in the default locale. A new formatter is made on each call.
    DateFormat dateFormat = new SimpleDateFormat("MMMMM dd yyyy");
    return dateFormat.format(date);
  }

}
