// Stand-in for Minecraft's ServerWorld: it holds the entities added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 {
	public final List<class_1297> entities = new ArrayList<>();
}
