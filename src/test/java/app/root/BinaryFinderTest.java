/*
 * Checks find against the test run's PATH: stubs/getprop must be its only match, and an unknown
 * name must give an empty list.
 */
package app.root;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Collections;

import org.junit.Test;

public class BinaryFinderTest {
    @Test
    public void findsTheFilesOfThatNameOnPath() {
        assertEquals(Collections.singletonList(new File("stubs", "getprop").getAbsolutePath()), BinaryFinder.find("getprop"));
        assertEquals(Collections.emptyList(), BinaryFinder.find("no-such-binary"));
    }
}
