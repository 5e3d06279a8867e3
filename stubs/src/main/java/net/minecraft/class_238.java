// Stand-in for Minecraft's Box: an axis-aligned box.
package net.minecraft;

/**
 * Unlike the game's Box, corners stay as given, not sorted into min and max.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public class_238 method_1009(double x, double y, double z) {
		return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public class_238 method_991(class_238 other) {
		return new class_238(Math.min(minX, other.minX), Math.min(minY, other.minY), Math.min(minZ, other.minZ),
				Math.max(maxX, other.maxX), Math.max(maxY, other.maxY), Math.max(maxZ, other.maxZ));
	}

	public boolean method_994(class_238 other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}
}
