// Stands in for the host program: starts the bundle in an embedded Felix framework, joins it with Guice,
// shows its About rows in a window and answers dashboard commands typed on standard input.
package host;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.multibindings.Multibinder;
import com.google.inject.util.Types;
import com.ur.dashboardserver.DashBoardAction;
import com.ur.injection.Binder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.resources.LocaleProvider;
import com.ur.polyscope.version.internal.impl.Activator;
import com.ur.swing.extensible.Extension;
import com.ur.swing.extensible.VerticalPlacementExtension;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import java.awt.GridLayout;

import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

public final class Host {
   private Host() {
   }

   /** Starts the framework and the bundle, and builds the injector from the bundle's registered binder. */
   public static Injector start() throws Exception {
      Felix framework = new Felix(Map.of(Constants.FRAMEWORK_STORAGE,
            Files.createTempDirectory("felix").toString()));
      framework.start();
      BundleContext context = framework.getBundleContext();
      new Activator().start(context);
      ServicesBinder servicesBinder = context.getService(context.getServiceReference(ServicesBinder.class));
      return Guice.createInjector(guice -> {
         guice.bind(LocaleProvider.class).toInstance(Locale::getDefault);
         servicesBinder.bind(new Binder() {
            @Override
            public <T> void bindToExtensionPoint(Class<T> extensionPoint, Class<? extends T> implementation) {
               Multibinder.newSetBinder(guice, extensionPoint).addBinding().to(implementation);
            }

            @Override
            public <T> void bindClass(Class<T> type, Class<? extends T> implementation) {
               guice.bind(type).to(implementation);
            }
         });
      });
   }

   @SuppressWarnings("unchecked")
   private static <T> Set<T> extensions(Injector injector, Class<T> extensionPoint) {
      return (Set<T>) injector.getInstance(Key.get(Types.setOf(extensionPoint)));
   }

   /** The components of the extensions placed on the About screen. */
   public static List<JComponent> aboutRows(Injector injector) {
      List<JComponent> rows = new ArrayList<>();
      for (VerticalPlacementExtension extension : extensions(injector, VerticalPlacementExtension.class)) {
         Extension point = extension.getClass().getAnnotation(Extension.class);
         if (point != null && point.value().equals("AboutInfo")) {
            rows.add(extension.create().getComponent());
         }
      }
      return rows;
   }

   /** The answer of the dashboard command named by the line's first word. */
   public static String answer(Injector injector, String line) {
      String command = line.trim().split("\\s+")[0];
      for (DashBoardAction action : extensions(injector, DashBoardAction.class)) {
         if (action.getName().equals(command)) {
            return action.execute(line);
         }
      }
      return "could not understand: '" + line + "'";
   }

   public static void main(String[] args) throws Exception {
      Injector injector = start();
      SwingUtilities.invokeAndWait(() -> {
         JPanel panel = new JPanel(new GridLayout(0, 2, 12, 6));
         panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
         for (JComponent row : aboutRows(injector)) {
            panel.add(new JLabel(String.valueOf(row.getClientProperty("title"))));
            panel.add(row);
         }
         JFrame frame = new JFrame("About");
         frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         frame.add(panel);
         frame.setSize(480, 140);
         frame.setVisible(true);
      });
      BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
      for (String line = input.readLine(); line != null; line = input.readLine()) {
         if (!line.isBlank()) {
            System.out.println(answer(injector, line));
         }
      }
      System.exit(0);
   }
}
