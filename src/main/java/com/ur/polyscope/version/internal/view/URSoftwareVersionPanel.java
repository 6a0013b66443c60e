/*
 * Supplies a label for the AboutInfo area, placed with locateBefore(-1), that shows the provider's
 * marketing version. The lookup runs on a background executor, and its string result is passed to
 * SwingUtil.invokeLater to set the label text. A lookup is requested in the constructor and again
 * whenever the label gains an ancestor.
 */
package com.ur.polyscope.version.internal.view;

import com.ur.polyscope.version.internal.i18n.TextResource;
import com.ur.polyscope.version.urversion.URVersionProvider;
import com.ur.swing.SwingUtil;
import com.ur.swing.adapters.AncestorListenerAdapter;
import com.ur.swing.extensible.Extension;
import com.ur.swing.extensible.VerticalPlacementExtension;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.swing.JLabel;
import javax.swing.event.AncestorEvent;

@Extension("AboutInfo")
public class URSoftwareVersionPanel implements VerticalPlacementExtension {

    /**
     * A single worker thread means version lookups run one at a time and off the Swing thread.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private final URVersionProvider urVersionProvider;
    private Future<?> versionUpdaterTask;
    protected JLabel versionInfo;
    private class VersionRunnable implements Runnable {
        @Override
        public void run() {
            // toString is called on the worker, so the provider call stays off the Swing thread.
            // Only setText is deferred to SwingUtil.invokeLater.
            final String marketingVersion = urVersionProvider.getMarketingVersion().toString();
            SwingUtil.invokeLater(() -> versionInfo.setText(marketingVersion));
        }
    }

    @Inject
    public URSoftwareVersionPanel(TextResource textResource, URVersionProvider urVersionProvider) {
        this.urVersionProvider = urVersionProvider;
        versionInfo = new JLabel();
        versionInfo.putClientProperty("title", textResource.urSoftwareversion());
        versionInfo.addAncestorListener(new AncestorListenerAdapter() {
            @Override
            public void ancestorAdded(final AncestorEvent event) {
                updateMarketingVersionText();
            }
        });
        // This starts the first lookup at once, before the label is shown. The ancestor listener
        // repeats the lookup later.
        updateMarketingVersionText();
    }

    @Override
    public PlacementContribution create() {
        return PlacementContribution.locateBefore(-1, new PlacementContribution(versionInfo));
    }

    private void updateMarketingVersionText() {
        // Only start a new lookup when no earlier one is still running
        if (versionUpdaterTask == null || versionUpdaterTask.isDone()) {
            // A request made while a task is still running is dropped, not queued, so the running
            // task's result is the one the label shows.
            versionUpdaterTask = executorService.submit(new VersionRunnable());
        }
    }

}
