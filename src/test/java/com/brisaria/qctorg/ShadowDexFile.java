/*
 * A Robolectric shadow for DexFile. Its constructor ignores the file it is given, and close has
 * nothing to release. entries() scans every class-path root that holds the routes folder, whether
 * a directory or a jar, and returns the class names found there in dotted form. Every DexFile
 * therefore lists the same names, whichever file was opened.
 */
package com.brisaria.qctorg;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Robolectric has no dex files. ARouter lists the classes of its routes package from the APK's
 * dex; here that list comes from the JVM class path.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * A slash-separated resource path, because ClassLoader.getResources looks up paths, not
     * package names.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        try {
            // Can yield several roots, for example a compiled-classes directory and a library jar
            // that both contain the folder.
            Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("file".equals(url.getProtocol())) {
                    // The URL path is percent-encoded (a space appears as %20), so it is decoded
                    // before becoming a File; listFiles returns null if the path is not a
                    // directory.
                    File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                    // Only direct children are listed; add drops anything that is not a .class
                    // file.
                    for (File file : files == null ? new File[0] : files) {
                        add(names, ROUTES + "/" + file.getName());
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    // The whole jar is listed; add keeps only entries under the routes prefix.
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        add(names, entry.getName());
                    }
                }
            }
        } catch (IOException e) {
            // entries() declares no checked exception, so the IOException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return Collections.enumeration(names);
    }

    private static void add(List<String> names, String entry) {
        if (entry.startsWith(ROUTES + "/") && entry.endsWith(".class")) {
            // 6 is the length of ".class": "com/alibaba/android/arouter/routes/X.class" becomes
            // "com.alibaba.android.arouter.routes.X".
            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        }
    }

    @Implementation
    protected void close() {
    }
}
