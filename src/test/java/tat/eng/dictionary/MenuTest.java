/*
 * Tests main end to end by swapping standard input and output for in-memory streams, running one
 * lookup session and then restoring both streams.
 */
package tat.eng.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Runs the program once as a user would, through OtherRecords' entries.
 */
public class MenuTest {

    /**
     * Looks up a key with three senses, a key with spaces and an unknown word, and checks the
     * whole output: senses in arrival order, then the not-found line.
     */
    @Test
    public void looksUpTypedWords() throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(
                    "suppose\nall of a sudden\nxyz\n".getBytes(StandardCharsets.UTF_8)));
            // This must be set before Menu.main runs, because main wraps System.out once at its
            // start.
            System.setOut(new PrintStream(captured, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            // Both streams are restored in finally, so a failure inside main cannot leave later
            // tests using the swapped streams.
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // println ends every line with the platform separator, so the trailing empty string
        // supplies the final newline.
        String expected = String.join(System.lineSeparator(),
                "алырга (alırga)", "әгәр (ägär)", "граф (graf)", "кинәт (kïnät)", "Not found: xyz", "");
        assertEquals(expected, captured.toString(StandardCharsets.UTF_8));
    }

}
