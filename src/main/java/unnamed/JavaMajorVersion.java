package unnamed;

/** The major Java version (i.e. 8 for Java 8) */
public final class JavaMajorVersion {
  public static final int JAVA_MAJOR_VERSION = getJavaMajorVersion();

  /**
   * For "1.8.0_292", the parts are 1 and 8, so the result is 8. For "11.0.2" the result is 11. If
   * neither pass parses, the result is 6.
   */
  private static int getJavaMajorVersion() {
    String javaVersion = System.getProperty("java.version");
    int majorVersion;

    try {
      // The old "1.x" scheme keeps the major number in the second part.
      String[] components = javaVersion.split("[._]");
      majorVersion = Integer.parseInt(components[0]);
      if (majorVersion == 1 && components.length > 1) {
        majorVersion = Integer.parseInt(components[1]);
      }
    } catch (NumberFormatException e) {
      majorVersion = -1;
    }

    // If parsing using . and _ failed, try to parse as an integer, then give up.
    if (majorVersion == -1) {
      try {
        StringBuilder majorVersionString = new StringBuilder();
        // The second pass keeps only the leading digits, so "17-ea" gives 17. If there are no
        // leading digits, parseInt("") throws and the result falls to 6.
        for (int i = 0; i < javaVersion.length(); i++) {
          char chr = javaVersion.charAt(i);
          if (Character.isDigit(chr)) {
            majorVersionString.append(chr);
          } else {
            break;
          }
        }
        majorVersion = Integer.parseInt(majorVersionString.toString());
      } catch (NumberFormatException e) {
        majorVersion = -1;
      }
    }

    if (majorVersion == -1) {
      // Fall back on version 6.
      majorVersion = 6;
    }
    return majorVersion;
  }
}
