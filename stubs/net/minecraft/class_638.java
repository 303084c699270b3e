// Stand-in for Minecraft's client world; the mod only receives it in the world tick.
package net.minecraft;

public class class_638 {
}
