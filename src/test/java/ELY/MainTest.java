/*
 * End-to-end tests that start the stub server with the plugin named in plugin.yml, type lines into
 * it through standard input and compare everything it prints. run writes the song file before
 * calling Server.main, which reads all the input, waits for every queued task and disables the
 * plugin before it returns, so the captured text is complete. Each test expects the ON and OFF
 * console lines around the sounds heard and the messages sent.
 */
package ELY;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
    private static final String ON = "[CONSOLE] §a[ELY_Music_Plugin] Plugin Activo!\n";
    private static final String OFF = "[CONSOLE] §c[ELY_Music_Plugin] Plugin Desactivado!\n";

    // Starts the server with Steve and Alex online and the song in canciones/song.txt and secret.txt.
    private static String run(String typed, String song) throws Exception {
        Path path = Paths.get("plugins/ELY_Music_Plugin/canciones/song.txt");
        Files.createDirectories(path.getParent());
        Files.writeString(path, song);
        // This copy lands one level above canciones, so "musica ../secret" shows that a name
        // leaving the song folder is reported as missing.
        Files.writeString(path.getParent().resolveSibling("secret.txt"), song);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setIn(new ByteArrayInputStream(typed.getBytes(UTF_8)));
        // Autoflush with UTF-8 keeps the § in the captured text intact.
        System.setOut(new PrintStream(out, true, UTF_8));
        Server.main(new String[] {"Steve", "Alex"});
        System.setOut(console);
        return out.toString(UTF_8);
    }

    @Test
    public void playsToThePlayerWhoTyped() throws Exception {
        String heard = "[Steve] hears BLOCK_NOTE_BLOCK_";
        // Each song line holds sound,pitch notes joined by ';' and ends in a ':' number, and every
        // note is heard at volume 1.0 with its pitch, in file order.
        assertEquals(ON + heard + "HARP 1.0 1.5\n" + heard + "BASS 1.0 0.5\n" + heard + "BELL 1.0 2.0\n" + OFF,
                run("Steve: musica song", "BLOCK_NOTE_BLOCK_HARP,1.5;BLOCK_NOTE_BLOCK_BASS,0.5:1\nBLOCK_NOTE_BLOCK_BELL,2:0"));
    }

    @Test
    public void playsToEveryoneFromTheConsole() throws Exception {
        // With no "Name: " prefix the console sends the command, and every online player hears it,
        // Steve before Alex, as they were added.
        assertEquals(ON + "[Steve] hears BLOCK_NOTE_BLOCK_BIT 1.0 1.0\n"
                + "[Alex] hears BLOCK_NOTE_BLOCK_BIT 1.0 1.0\n" + OFF, run("musica song", "BLOCK_NOTE_BLOCK_BIT,1:0"));
    }

    @Test
    public void reportsOrSkipsWhatItCannotPlay() throws Exception {
        String out = run("Steve: musica\nSteve: musica nada\nSteve: musica ../secret\nSteve: musica song",
                "NOPE,1;BLOCK_NOTE_BLOCK_BIT,x;BLOCK_NOTE_BLOCK_HAT,1.5:1\nBLOCK_NOTE_BLOCK_BIT,1:0:0\n"
                        + "BLOCK_NOTE_BLOCK_BIT,1,1:0\nBLOCK_NOTE_BLOCK_BIT,1:x\nBLOCK_NOTE_BLOCK_BIT,1:0");
        for (String said : new String[] {"Uso correcto", "La canción nada no existe", "La canción ../secret no existe",
                "Sonido inválido: NOPE", "Sonido inválido: BLOCK_NOTE_BLOCK_BIT,x", "Ocurrió un error"}) {
            // Errors reach the typing player as red (§c) messages.
            assertTrue(said, out.contains("[Steve] §c" + said));
        }
        // Only HAT is heard: NOPE and BIT,x are reported and skipped, and after the malformed
        // lines not even the valid last line sounds.
        assertEquals(List.of("[Steve] hears BLOCK_NOTE_BLOCK_HAT 1.0 1.5"),
                out.lines().filter(line -> line.contains(" hears ")).toList());
    }
}
