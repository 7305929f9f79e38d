/*
 * Static helpers for the package: an empty-string test, a search for a free file name, removal of
 * a file or folder tree, and a stream copy. uniqueFileName adds or bumps a "(n)" counter before
 * the extension until no file with that name exists; delete hands folders to deleteRecursively;
 * copyFile reports every failure as false.
 */
package com.zaltero.sdk.rms;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

abstract class FileUtils {
    public static boolean isEmpty(String str) { return str == null || str.length() == 0; }

    public static String uniqueFileName(String fileName) {
        // Loops until the name is free, changing the counter by one step per pass, so "a.txt" and
        // "a(1).txt" both existing yields "a(2).txt".
        while (new File(fileName).exists()) {
            String ext = "";
            int i = fileName.lastIndexOf('.');
            if (i < fileName.lastIndexOf('/')) i = -1; // a dot in a folder name is no extension
            if (i >= 0) {
                // The extension keeps its dot and is reattached after the counter.
                ext = fileName.substring(i);
                fileName = fileName.substring(0, i);
            }

            // Look for a trailing "(n)" counter to increment
            i = 0;
            if (!fileName.isEmpty() && fileName.charAt(fileName.length() - 1) == ')') {
                // Walks back over digits to the opening parenthesis; any other character resets i
                // to 0, and a run with no "(" ends at -1, so both cases fall through to appending
                // "(1)".
                for (i = fileName.length() - 2; i >= 0; i--) {
                    char c = fileName.charAt(i);
                    if (c == '(') {
                        break;
                    }

                    if (c < '0' || c > '9') {
                        i = 0;
                        break;
                    }
                }
            }

            // The counter must start after position 0 and hold 1 to 31 characters; "a()" has none
            // and becomes "a()(1)".
            if (i > 0 && fileName.length() - 1 - i > 1 && fileName.length() - 1 - i < 32) {
                // The digits between the parentheses are parsed and incremented: "a(9)" with
                // ".txt" becomes "a(10).txt".
                String num = fileName.substring(i + 1, fileName.length() - 1);
                int n = Integer.parseInt(num, 10);
                fileName = fileName.substring(0, i) + "(" + (n + 1) + ")" + ext;
            } else {
                // No usable counter, so one is added: "dir/a.txt" becomes "dir/a(1).txt".
                fileName += "(1)" + ext;
            }
        }

        return fileName;
    }

    public static void delete(String path) {
        File file = new File(path);
        // A missing path is a silent no-op.
        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            deleteRecursively(file);
        } else if (file.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }

    public static boolean deleteRecursively(File file) {
        // Stops at the first child that fails to delete; the final delete of the folder then fails
        // too if anything is left in it.
        if (!file.isDirectory()) return false;
        boolean result = false;
        File[] list = file.listFiles();
        if (list != null) {
            for (File subFile : list) {
                if (subFile.isFile())
                    result = subFile.delete();
                else if (subFile.isDirectory()) {
                    result = deleteRecursively(subFile);
                }

                if (!result) {
                    break;
                }
            }
        }
        return file.delete();
    }

    public static boolean copyFile(File source, File target) {
        try {
            boolean result = false;
            InputStream is = new FileInputStream(source);
            try {
                OutputStream os = new FileOutputStream(target);
                try {
                    // Copies in 64 KiB chunks until read returns -1 at end of stream.
                    byte[] buf = new byte[64 * 1024];
                    int len;
                    while ((len = is.read(buf)) >= 0) {
                        os.write(buf, 0, len);
                    }
                    result = true;
                } finally {
                    // Runs on failure as well, so both streams are closed before the exception is
                    // caught below.
                    os.flush();
                    os.close();
                }
            } finally {
                is.close();
            }

            return result;
        } catch (Exception ignore) {
        }
        return false;
    }
}
