// Stand-in for Minecraft's PlayerInventory: 36 main slots, 4 armour, 1 off-hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public int field_7545;
    private final class_1799[] stacks = new class_1799[41];

    public class_1661() { Arrays.fill(stacks, class_1799.field_8037); }

    /**
     * A slot past 40 throws here, where Minecraft's inventory gives an empty stack.
     */
    public class_1799 method_5438(int slot) { return stacks[slot]; }

    public int method_5439() { return stacks.length; }

    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
}
