/*
 * Replaces ARouter's ClassUtils.getFileNameByPackageName for Robolectric runs. It returns the
 * fully qualified names of the classes that sit directly in a package, across each class-path root
 * the context class loader reports. Jar roots are read by walking the jar's entries and directory
 * roots by listing the folder. Both feed one set, so a class found in two roots is listed once.
 * The Context argument is not used.
 */
package com.syvetor.main;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Robolectric host: ARouter finds its generated route classes by scanning the app's dex files, which a JVM has not.
 * This lists the classes of the package from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    /**
     * For an entry com/a/B.class this yields com.a.B. Sub-packages are left out, but inner classes
     * such as B$C.class sit in the same folder and are included.
     */
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> roots = Thread.currentThread().getContextClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // Keeps only entries directly under the package. For path com/a,
                        // com/a/B.class passes, while com/a/b/C.class fails because a '/' is found
                        // after index path.length() + 1.
                        if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                            // Dropping the last 6 characters removes the ".class" suffix before
                            // slashes become dots.
                            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            } else {
                File[] files;
                try {
                    files = new File(root.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                // listFiles gives null when the root is not a readable directory, and such a root
                // then adds no names.
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        classNames.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
                    }
                }
            }
        }
        return classNames;
    }
}
