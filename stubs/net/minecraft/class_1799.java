// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(class_1792 item, int count) {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    public boolean method_7960() { return item == null || count <= 0; }

    public boolean method_31574(class_1792 item) { return this.item == item; }

    /**
     * Empty stacks give their stored item, null for field_8037, unlike Minecraft, which gives air.
     */
    public class_1792 method_7909() { return item; }

    public int method_7947() { return count; }

    public class_2561 method_7964() { return class_2561.method_43470(item.name()); }
}
