// Stand-in for Minecraft's ExperienceOrbEntity.
package net.minecraft;

public class class_1303 {}
