// Stand-in for the game's start: loads the mod as Fabric Loader would, then plays typed events.
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.stream.IntStream;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
    // The mixins' handlers into ExperienceOrbEntity.method_35051
    private static final List<Method> mendHandlers = new ArrayList<>();
    // One item a name, as in the game
    private static final Map<String, class_1792> items = new HashMap<>();

    /**
     * Unlike Minecraft's Main, which parses launch options and starts the game, this loads the mod
     * and then plays lines read from standard input.
     */
    public static void main(String[] args) throws Exception {
        // Under mvn -q, Maven set this JVM's SLF4J level to error
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        load();
        run(new BufferedReader(new InputStreamReader(System.in, UTF_8)),
                new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8));
    }

    public static void load() throws Exception {
        JsonObject mod = readJson("fabric.mod.json");
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = readJson(config.getAsString());
            for (JsonElement mixin : mixins.getAsJsonArray("mixins")) {
                for (Method handler : Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    if (inject != null && Arrays.asList(inject.method()).contains("method_35051")) {
                        handler.setAccessible(true);
                        mendHandlers.add(handler);
                    }
                }
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    public static void run(BufferedReader in, PrintStream out) throws Exception {
        for (String line; (line = in.readLine()) != null; ) {
            try {
                play(line, out);
            } catch (RuntimeException e) {
                out.println("? " + line + " (" + e + ")");
            }
        }
    }

    private static void play(String line, PrintStream out) throws Exception {
        class_310 client = class_310.method_1551();
        class_1661 inventory = client.field_1724.method_31548();
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "" -> { }
            case "give" -> inventory.method_5447(Integer.parseInt(w[1]),
                    new class_1799(items.computeIfAbsent(rest(line, 3), class_1792::new), Integer.parseInt(w[2])));
            case "select" -> inventory.field_7545 = Objects.checkIndex(Integer.parseInt(w[1]), 9);
            case "health" -> client.field_1724.health = Float.parseFloat(w[1]);
            case "air" -> client.field_1724.air = Integer.parseInt(w[1]);
            case "f1" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
            case "key" -> {
                if (!w[1].matches("[A-Za-z]")) throw new IllegalArgumentException(w[1]);
                // A letter's GLFW code is its upper-case ASCII code
                for (class_304 binding : class_304.ALL) if (binding.code == Character.toUpperCase(w[1].charAt(0))) binding.press();
            }
            case "click" -> {
                String prefix = rest(line, 1);
                client.currentScreen.buttons.stream().filter(b -> b.method_25369().getString().startsWith(prefix)).findFirst().orElseThrow().method_25306();
            }
            case "mend" -> {
                // As the woven mixin does: each handler runs where the game would then set the stack's damage
                String name = rest(line, 1);
                class_1799 stack = IntStream.range(0, inventory.method_5439()).mapToObj(inventory::method_5438)
                        .filter(s -> !s.method_7960() && s.method_7964().getString().equals(name)).findFirst().orElseThrow();
                for (Method handler : mendHandlers) handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(),
                        new class_3222(), 1, new CallbackInfoReturnable<Integer>("method_35051", false), Optional.of(stack), stack);
            }
            case "frame" -> {
                // A frame runs every tick listener and then every HUD listener once, in that
                // order, while the game runs ticks and frames at separate rates.
                ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                class_332 context = new class_332();
                HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
                context.calls.forEach(out::println);
                if (client.currentScreen == null) return;
                out.println("screen \"" + client.currentScreen.title.getString() + "\"");
                for (class_4185 b : client.currentScreen.buttons) out.println("button \"" + b.method_25369().getString() + "\" " + b.x + " " + b.y);
            }
            case "wait" -> Thread.sleep(Long.parseLong(w[1]));
            default -> throw new IllegalArgumentException(w[0]);
        }
    }

    // The line from its n-th word on: a name or a label may hold spaces
    private static String rest(String line, int n) { return line.trim().split("\\s+", n + 1)[n]; }

    private static JsonObject readJson(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/" + resource), UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
