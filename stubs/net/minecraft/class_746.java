// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 {
    /**
     * Minecraft keeps these in DataTracker.
     */
    public float health = 20;
    public int air = 300;
    private final class_1661 inventory = new class_1661();

    public float method_6032() { return health; }

    public class_1661 method_31548() { return inventory; }

    public int method_5669() { return air; }
}
