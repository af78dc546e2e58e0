/*
 * Splits PATH on the platform separator and returns the path of every regular file with that name,
 * in PATH order. Duplicates stay, empty entries are skipped, and an unset PATH gives an empty
 * list.
 */
package app.root;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Finds a binary the way a shell finds a command: in each directory of PATH, in PATH's order. */
public class BinaryFinder {
    public static List<String> find(String name) {
        List<String> found = new ArrayList<>();
        String path = System.getenv("PATH");
        if (path == null)
            return found;
        for (String dir : path.split(File.pathSeparator)) {
            File file = new File(dir, name);
            if (!dir.isEmpty() && file.isFile())
                found.add(file.getPath());
        }
        return found;
    }
}
