// Stand-in for Minecraft's narration message builder; this host narrates nothing.
package net.minecraft;

public interface class_6382 {
}
