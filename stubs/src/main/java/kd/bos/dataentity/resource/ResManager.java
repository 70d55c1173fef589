// Cosmic stand-in: the text itself.
package kd.bos.dataentity.resource;

import java.text.MessageFormat;

public class ResManager {
  /**
   * Resource id and project are ignored in this stub; the platform looks the id up for translated
   * text.
   */
  public static String loadKDString(String text, String resourceId, String projectName, Object... args) {
    return MessageFormat.format(text, args);
  }
}
