/*
 * Drives the plug-in through StandInServer text lines and checks the replies, the player messages
 * and chunks.yml on disk. Each test uses its own world, so limits from one never reach another
 * whatever the run order.
 */
package brarora.Sudark.maxEntitiesInChunk;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One server for all: FileManager's statics and the plug-in manager are set once a JVM. */
class MaxEntitiesInChunkTest {
    /**
     * Prefix the plug-in puts before each reply: its tag, a line break and indentation.
     */
    static final String TAG = "[§eLimitEntitiesInChunk§r] \n        ";
    static final String USAGE = "/LimitEntitiesInChunk set <amount> | cancel | list";
    @TempDir
    static File root;
    static File chunks;
    static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        chunks = new File(root, "plugins/MaxEntitiesInChunk/chunks.yml");
        chunks.getParentFile().mkdirs();
        // Written before the server starts, so onEnable loads limit 0 for chunk 5,5 of world
        // stored.
        Files.writeString(chunks.toPath(), "stored:\n  '5,5': 0\n");
        server = new StandInServer(root);
    }

    @Test
    void limitsStoredBeforeStartAreInForce() throws Exception {
        // Block 80,80 is in chunk 5,5 (80 >> 4), so even the first natural spawn is cancelled.
        assertEquals("cancelled, entities in chunk: 0", server.handle("spawn stored 80 80 NATURAL"));
    }

    @Test
    void setStoresTheLimitOfTheChunkStoodIn() throws Exception {
        // -30 >> 4 is -2 since the shift rounds down, and 5 >> 4 is 0, giving chunk -2,0.
        assertEquals(TAG + "区块[§e-2,0§r]已设置上限 §b7", server.handle("cmd set -30 5 LimitEntitiesInChunk set 7"));
        assertEquals(7, YamlConfiguration.loadConfiguration(chunks).getConfigurationSection("set").getInt("-2,0"));
        assertEquals(TAG + "请输入一个有效的整数\n" + USAGE, server.handle("cmd set 0 0 LimitEntitiesInChunk set x"));
    }

    @Test
    void cancelRemovesTheLimit() throws Exception {
        assertEquals(TAG + "区块[§e0,0§r]没有设置上限", server.handle("cmd cancel 1 1 LimitEntitiesInChunk cancel"));
        server.handle("cmd cancel 1 1 LimitEntitiesInChunk set 3");
        assertEquals(TAG + "区块[§e0,0§r]已恢复默认上限 §b20", server.handle("cmd cancel 1 1 LimitEntitiesInChunk cancel"));
        assertNull(YamlConfiguration.loadConfiguration(chunks).getConfigurationSection("cancel"));
    }

    @Test
    void listShowsEachWorldAndItsChunks() throws Exception {
        // Block 20,-1 falls in chunk 1,-1.
        server.handle("cmd list 20 -1 LimitEntitiesInChunk set 4");
        String list = server.handle("cmd list 0 0 LimitEntitiesInChunk list");
        assertTrue(list.contains("世界[§elist§r]的区块上限列表：\n\n      区块[§e1,-1§r]的上限为 §b4"), list);
    }

    @Test
    void tabCompletesTheFirstWordOnly() throws Exception {
        assertEquals("set\ncancel\nlist", server.handle("tab tab 0 0 LimitEntitiesInChunk "));
        assertEquals("cancel", server.handle("tab tab 0 0 LimitEntitiesInChunk C"));
        // Two arguments, set and an empty word, so nothing is completed.
        assertEquals("", server.handle("tab tab 0 0 LimitEntitiesInChunk set "));
    }

    @Test
    void onlyNaturalSpawnsStopAtTheLimit() throws Exception {
        for (int i = 1; i <= 20; i++) {
            server.handle("spawn spawn 0 0 NATURAL");
        }
        // Twenty natural spawns reach the default limit of 20, so the next is cancelled.
        assertEquals("cancelled, entities in chunk: 20", server.handle("spawn spawn 0 0 NATURAL"));
        assertEquals("spawned, entities in chunk: 21", server.handle("spawn spawn 0 0 SPAWNER"));
    }

    @Test
    void aSenderThatIsNoPlayerGetsTheUsage() {
        List<String> received = new ArrayList<>();
        // A lambda sender is no Player; the usage reply means the executor returned false.
        Bukkit.getPluginManager().getPlugin("MaxEntitiesInChunk").getCommand("LimitEntitiesInChunk")
                .execute(received::add, "LimitEntitiesInChunk", new String[]{"list"});
        assertEquals(List.of(USAGE), received);
    }
}
