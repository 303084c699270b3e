// Stand-in for Minecraft's text formatting: the colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060,
    field_1061
}
