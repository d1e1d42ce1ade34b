/*
 * Feeds fixed lines to the dictionary's main loop and checks what it prints. The helper swaps the
 * standard streams for in-memory ones, runs until input ends, then splits the output at each
 * prompt so element i answers input line i.
 */
package udm.tur.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

class MenuTest {
    /** Runs the program on the given UTF-8 input and returns what it printed after each prompt. */
    private static String[] run(String input) throws Exception {
        // Saved so the finally block restores them even if main throws.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(bytes, true));
            Menu.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // Element 0 is the empty text before the first prompt, so answers start at index 1.
        return bytes.toString(StandardCharsets.UTF_8).split("Turkish word: ");
    }

    @Test
    void looksUpEveryTranslationOnce() throws Exception {
        String[] answers = run("bayan\n  alet takımı \nyer\nbağışlamak\n");
        assertEquals("кышномурт (kyshnomurt)\nмисс (miss)\n", answers[1]);
        assertEquals("комплектлэн (komplektljen)\n", answers[2]);
        List<String> yer = answers[3].lines().toList();
        // Fifteen distinct lines out of fifteen shows no translation row is printed twice.
        assertEquals(15, yer.stream().distinct().count());
        assertEquals(15, yer.size());
        assertEquals("валён (valjon)", yer.get(0));
        assertTrue(yer.contains("точка (tochka)"));
        assertEquals("вождэс эн ваэ (vozhdjes jen vaje)\n", answers[4]);
    }

    @Test
    void answersUnknownWordAndEmptyLine() throws Exception {
        // The blank line trims to empty, so it gets the prompt message instead of a lookup.
        String[] answers = run("qwerty\n \n");
        assertEquals("No translation found for \"qwerty\".\n", answers[1]);
        assertEquals("Please type a Turkish word.\n", answers[2]);
    }
}
