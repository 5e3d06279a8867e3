// Stand-in for Minecraft's Screen: nothing is drawn here; a screen prints itself as text.
package net.minecraft;

public abstract class class_437 {
}
