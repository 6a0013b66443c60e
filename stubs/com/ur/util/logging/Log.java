// Stand-in for the host program's log: hands on to java.util.logging.
package com.ur.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Log {
   private static final Logger LOGGER = Logger.getLogger("com.ur");

   private Log() {
   }

   public static void error(String message, Throwable throwable) {
      LOGGER.log(Level.SEVERE, message, throwable);
   }

   public static void warning(String message, Throwable throwable) {
      LOGGER.log(Level.WARNING, message, throwable);
   }
}
