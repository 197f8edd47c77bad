/*
 * Drives the mod through the host's typed event lines and checks what each frame prints. loadMod
 * loads it once with standard error captured, and newPlayer resets the singleton client's player
 * and the static settings before each test. play feeds lines to Main.run and returns the printed
 * fill, text, screen and button lines, which the tests search. A setting changed inside a test,
 * such as colorIndex or mendingPosition, holds for every later play call in that test.
 */
package com.selvanor.aurautility;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import com.selvanor.aurautility.config.AuraConfig;

import java.io.*;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.*;

// The HUD's timers outlive a test, so each test looks only at its own lines
class AuraUtilityTest {
    /**
     * Filled only while the mod loads and never reset, so loadingLogsHello can read it in any
     * order.
     */
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    // The mod's registrations and settings are static, so it is loaded once
    @BeforeAll
    static void loadMod() throws Exception {
        // The original stream is kept so that output after loading goes back to the console.
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(log, true));
        Main.load();
        System.setErr(stderr);
    }

    @BeforeEach
    void newPlayer() {
        // A new player has health 20, air 300 and an empty inventory, so give, health and air
        // lines from an earlier test do not carry over.
        class_310.method_1551().field_1724 = new class_746();
        // Every feature is on, the colour is the first one and the mending notice is top left, at
        // 5 5.
        AuraConfig.mendingEnabled = AuraConfig.oxygenTimerEnabled = AuraConfig.dangerBordersEnabled = true;
        AuraConfig.colorIndex = AuraConfig.mendingPosition = 0;
    }

    private static String play(String... lines) throws Exception {
        // A new stream for each call keeps earlier calls out of the result; rejected lines show up
        // in it as "?" lines.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Main.run(new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, UTF_8));
        return out.toString(UTF_8);
    }

    @Test
    void loadingLogsHello() {
        assertTrue(log.toString().contains("Hello Fabric world!"));
    }

    @Test
    void keyKOpensSettingsOnceForAllPressesOfATick() throws Exception {
        // K and k press the binding with code 75 and J presses none; the frame's tick must then
        // open the settings screen.
        assertTrue(play("key J", "key K", "key k", "frame").contains("screen \"AuraUtility Settings\""));
        assertFalse(play("click Done", "frame").contains("screen"));
    }

    @Test
    void settingsToggleCycleAndClose() throws Exception {
        // Each click matches a button by its label prefix, moving position 0 to 1 (Top Right) and
        // colour 0 to 1 (Gold).
        String out = play("key K", "frame", "click Mending Notif", "click Oxygen", "click Danger", "click Mending Pos", "click HUD", "frame");
        for (String label : new String[] {"Notif: OFF", "Timer: OFF", "Border: OFF", "Pos: Top Right", "Color: Gold"}) assertTrue(out.contains(label), out);
        // Three more clicks on each bring both settings back to their first values.
        out = play("click Mending Pos", "click Mending Pos", "click Mending Pos", "click HUD", "click HUD", "click HUD", "frame");
        assertTrue(out.contains("Pos: Top Left\"") && out.contains("Color: White\""), out);
        // With every feature off, low health, no air and a mend draw nothing.
        out = play("click Done", "health 1", "air 0", "give 0 1 sword", "mend sword", "frame");
        assertFalse(out.contains("fill") || out.contains("0s") || out.contains("Repairing") || out.contains("screen"), out);
    }

    @Test
    void dangerBorderAtSixHealthOrLess() throws Exception {
        // Health 6 is the highest that still qualifies, and the fill covers the whole 400x240
        // window.
        assertTrue(play("health 6", "frame").contains("fill 0 0 400 240 #33FF0000"));
        assertFalse(play("health 6.5", "frame").contains("fill"));
    }

    @Test
    void itemCounterSumsMatchingStacksAndStaysOnAnEmptySlotForTwoSeconds() throws Exception {
        AuraConfig.colorIndex = 1;
        // Slots 0, 1 and 5 hold 64 + 64 + 12 = 140 stone; the dirt in slot 40 is another item and
        // is not counted.
        String out = play("select 0", "frame", "give 0 64 stone", "give 1 64 stone", "give 5 12 stone", "give 40 1 dirt", "select 1", "frame");
        assertTrue(out.contains("text \" (140)\" 219 188 #FFAA00"), out);
        // Slot 2 is empty, but within two seconds the last count stays on screen.
        assertTrue(play("select 2", "frame").contains("(140)"));
        // wait sleeps in real time, so 2100 ms passes the two-second limit.
        assertFalse(play("wait 2100", "frame").contains("(140)"));
    }

    @Test
    void oxygenTimerShowsTruncatedSecondsBelowFullAir() throws Exception {
        // 299 air is shown as 14 rather than rounded to 15.
        assertTrue(play("air 299", "frame").contains("text \"14s\" 292 203 #55FFFF")); // 14.95 s
        assertFalse(play("air 300", "frame").contains("s\" 292"));
    }

    @Test
    void mendingNoticeInEachCornerForThreeSeconds() throws Exception {
        assertTrue(play("give 3 1 sword", "mend sword", "frame").contains("text \"🛠 Repairing: sword\" 5 5 #55FF55"));
        String[] corners = {"281 5", "5 170", "281 170"};
        for (int position = 1; position < 4; position++) {
            AuraConfig.mendingPosition = position;
            // Positions 1 to 3 are top right, bottom left and bottom right.
            assertTrue(play("frame").contains("sword\" " + corners[position - 1] + " #"));
        }
        assertFalse(play("wait 3100", "frame").contains("Repairing"));
    }

    @Test
    void nothingDrawnWhileHudHidden() throws Exception {
        // The second f1 shows the HUD again, because the client is shared by every later test.
        assertEquals("", play("f1", "health 1", "air 0", "give 0 1 sword", "select 0", "mend sword", "frame", "f1"));
    }
}
