/*
 * Answers ARouter's package scan with the fully qualified names of the classes that sit directly
 * in packageName, read from every class-path root holding that package, whether a directory or a
 * jar.
 */
package com.sollelin.host;
// Host part: on a device ARouter finds its route classes by scanning the APK's dex; Robolectric has none, so this
// shadow lists them from the class path.
import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File; import java.net.URL; import java.util.*; import java.util.jar.*;
import org.robolectric.annotation.Implementation; import org.robolectric.annotation.Implements;
@Implements(ClassUtils.class)
public class ShadowClassUtils {
  @Implementation
  protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
    Set<String> names = new HashSet<>();
    String path = packageName.replace('.', '/');
    // getResources yields each root holding the package, so classes spread over several modules'
    // jars are all found.
    Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
    while (urls.hasMoreElements()) {
      URL u = urls.nextElement();
      if ("file".equals(u.getProtocol())) {
        for (File f : Objects.requireNonNull(new File(u.toURI()).listFiles()))
          if (f.getName().endsWith(".class")) names.add(packageName + "." + f.getName().replace(".class", ""));
      } else if ("jar".equals(u.getProtocol())) {
        // A jar URL path reads like file:/x.jar!/pkg; cutting the five characters of file: and
        // everything from ! leaves /x.jar.
        try (JarFile j = new JarFile(u.getPath().substring(5, u.getPath().indexOf('!')))) {
          // Keeps only entries directly under path, with no further slash after it, so subpackages
          // are left out.
          for (JarEntry e : Collections.list(j.entries()))
            if (e.getName().startsWith(path + "/") && e.getName().endsWith(".class") && e.getName().indexOf('/', path.length() + 1) < 0)
              names.add(e.getName().replace('/', '.').replace(".class", ""));
        }
      }
    }
    return names;
  }
}
