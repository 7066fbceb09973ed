/*
 * Keeps a static map from each English key to its formatted senses, filled through loadrecords,
 * and runs a line-by-line lookup loop in main. main calls OtherRecords.check before it reads any
 * input. The map is shared static state that is never cleared, so it stays for the whole process.
 */
package tat.eng.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the dictionary's entries and starts the program. Each English key maps to every sense
 * handed to loadrecords for it, in the order the calls arrived, and main looks keys up as they are
 * typed.
 */
public class Menu {

    /**
     * Every sense of each English key, already written as "Cyrillic (Latin)", in arrival order.
     */
    private static final Map<String, List<String>> records = new HashMap<>();

    /**
     * Keeps one entry. A key given several times keeps every sense, in the order the calls
     * arrive; nothing is replaced, merged or dropped.
     *
     * @param english the English key, matched exactly as written
     * @param cyrillic the Cyrillic form
     * @param latin the Latin transliteration of the Cyrillic form
     */
    public static void loadrecords(String english, String cyrillic, String latin) {
        // computeIfAbsent creates the list on a key's first call and returns the same list after
        // that. For example, cyrillic "граф" and latin "graf" append "граф (graf)" after whatever
        // that key already held.
        records.computeIfAbsent(english, key -> new ArrayList<>()).add(cyrillic + " (" + latin + ")");
    }

    /**
     * Starts the program: loads the entries once, then reads English words from standard input,
     * one a line, until the input ends. For each line it prints every sense of that key, one a
     * line, or "Not found: " and the line when it is no key. Output is UTF-8 whatever the locale.
     *
     * @param args not used
     * @throws IOException if standard input cannot be read
     */
    public static void main(String[] args) throws IOException {
        OtherRecords.check();
        // This wraps whatever System.out is at the moment of the call, so any redirect must happen
        // before main runs; autoflush pushes out each println.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            // readLine strips the line terminator, so the lookup is an exact, case-sensitive match
            // on the whole line, spaces included.
            List<String> senses = records.get(line);
            if (senses == null) {
                out.println("Not found: " + line);
            } else {
                senses.forEach(out::println);
            }
        }
        out.flush();
    }

}
