/*
 * Runs the bundle inside the example host end to end. One framework and injector serve all tests,
 * started with user.home pointed at a temporary directory and an English locale. Each test writes
 * metadata.n3 there before querying dashboard commands or the About rows. Label texts may arrive
 * later, so the checks poll until the expected text appears.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.inject.Injector;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HostTest {
   /**
    * Static so that one temporary directory outlives all tests and the single injector made in
    * startWithMetadataInHome.
    */
   @TempDir
   static Path home;
   private static String userHome;
   private static Locale locale;
   private static Injector injector;

   @BeforeAll
   static void startWithMetadataInHome() throws Exception {
      userHome = System.getProperty("user.home");
      locale = Locale.getDefault();
      // Set before Host.start so the injected code sees the temporary home. Each test writes its
      // metadata into it afterwards.
      System.setProperty("user.home", home.toString());
      Locale.setDefault(Locale.ENGLISH);
      injector = Host.start();
   }

   @AfterAll
   static void restore() {
      System.setProperty("user.home", userHome);
      Locale.setDefault(locale);
   }

   private static final String BUILD_DATE_LINE = "<urn:build> <urn:ur#buildDate> \"2026-11-30\" .";

   private static void writeMetadata(String buildDateLine) throws Exception {
      Files.write(home.resolve("metadata.n3"), List.of(buildDateLine,
            "<urn:build> <urn:ur#marketingVersion> \"5.11.2.beta\" .",
            "<urn:build> <urn:ur#buildNumber> \"1.2.3\" ."));
   }

   private static Map<String, JLabel> aboutRowsByTitle() {
      Map<String, JLabel> rows = new HashMap<>();
      for (JComponent row : Host.aboutRows(injector)) {
         // Rows are keyed by their title client property. The cast assumes every row is a JLabel.
         rows.put((String) row.getClientProperty("title"), (JLabel) row);
      }
      return rows;
   }

   private static void fireAncestorAdded(JLabel label) {
      for (AncestorListener listener : label.getAncestorListeners()) {
         // The label is never added to a displayed container, so its ancestor listeners are called
         // directly to run what showing it would trigger.
         listener.ancestorAdded(new AncestorEvent(label, AncestorEvent.ANCESTOR_ADDED, null, null));
      }
   }

   private static void assertTextBecomes(String expected, JLabel label) throws Exception {
      // Polls up to 500 times with 10 ms sleeps, about 5 seconds. Each empty invokeAndWait lets
      // pending Swing events run first, so text set through invokeLater becomes visible.
      for (int i = 0; i < 500 && !expected.equals(label.getText()); i++) {
         SwingUtilities.invokeAndWait(() -> { });
         Thread.sleep(10);
      }
      assertEquals(expected, label.getText());
   }

   @Test
   void dashboardCommandsAnswerFromMetadata() throws Exception {
      writeMetadata(BUILD_DATE_LINE);
      assertEquals("5.11.2", Host.answer(injector, "version"));
      // The version answer drops the beta tag of 5.11.2.beta. The polyscopeversion answer adds a
      // build number and the date as Nov 30 2026 in the English locale.
      assertEquals("URSoftware 5.11.2.123 (Nov 30 2026)", Host.answer(injector, "polyscopeversion"));
   }

   @Test
   void aboutRowsShowVersionAndBuildDate() throws Exception {
      writeMetadata(BUILD_DATE_LINE);
      Map<String, JLabel> rows = aboutRowsByTitle();
      assertTextBecomes("5.11.2.beta", rows.get("Software Version"));

      JLabel buildDate = rows.get("Build Date");
      fireAncestorAdded(buildDate);
      // The long month name and the trailing space are part of the expected text.
      assertTextBecomes("November 30 2026 ", buildDate);
   }

   @Test
   void buildDateRowShowsOnlyTheNameWithoutBuildDate() throws Exception {
      // The empty first line leaves the file without a build date. The label is made stale first,
      // so the test shows that the row replaces its old text rather than keeping it.
      writeMetadata("");
      JLabel buildDate = aboutRowsByTitle().get("Build Date");
      buildDate.setText("stale");
      fireAncestorAdded(buildDate);
      assertTextBecomes("", buildDate);
   }
}
