package udm.tur.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the Turkish-to-Udmurt dictionary rows and lets a user look up Turkish words on standard
 * input. Input and output are UTF-8 whatever the machine's locale.
 */
public class Menu {
    /** Turkish headword to its translations, each a Cyrillic word and its Latin transliteration. */
    private static final Map<String, Set<List<String>>> records = new HashMap<>();

    /**
     * Keeps one row under its Turkish headword, after the rows already held for it. A row equal
     * in all three strings to one already held is kept once.
     */
    public static void loadrecords(String turkish, String cyrillic, String latin) {
        records.computeIfAbsent(turkish, k -> new LinkedHashSet<>()).add(List.of(cyrillic, latin));
    }

    /** Loads both blocks of rows, then answers one Turkish word per line until input ends. */
    public static void main(String[] args) throws IOException {
        // OtherRecords loads first, so its rows for a headword print before those OtherRecords10
        // adds for the same word.
        OtherRecords.load();
        OtherRecords10.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        while (true) {
            out.print("Turkish word: ");
            // The prompt has no newline, so autoflush does not send it; without this it could stay
            // buffered while readLine blocks.
            out.flush();
            String line = in.readLine();
            if (line == null) {
                break;
            }
            // A line of only spaces trims to empty and gets the empty-line hint.
            String word = line.trim();
            Set<List<String>> rows = records.get(word);
            if (word.isEmpty()) {
                out.println("Please type a Turkish word.");
            } else if (rows == null) {
                out.println("No translation found for \"" + word + "\".");
            } else {
                for (List<String> row : rows) {
                    out.println(row.get(0) + " (" + row.get(1) + ")");
                }
            }
        }
        // Ends the last unanswered prompt's line once input runs out.
        out.println();
    }
}
