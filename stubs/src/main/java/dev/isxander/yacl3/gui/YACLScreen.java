// Stand-in for YACL's screen: rendering is text, and saving applies the pending values, then runs the save action.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import net.minecraft.class_437;

public class YACLScreen extends class_437 {
	public final YetAnotherConfigLib config;
	public final class_437 parent;

	public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
		this.config = config;
		this.parent = parent;
	}

	/**
	 * Runs the save action every time, whereas YACL's screen closes without saving when no option
	 * has a pending change.
	 */
	public void finishOrSave() {
		config.categories().forEach(category -> category.groups().forEach(group -> group.options().forEach(Option::applyValue)));
		config.saveFunction().run();
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("# " + config.title() + "\n");
		for (ConfigCategory category : config.categories()) {
			text.append("## ").append(category.name()).append(" (").append(category.tooltip()).append(")\n");
			for (OptionGroup group : category.groups()) {
				text.append("### ").append(group.name()).append("\n").append(group.description().text()).append("\n");
				for (Option<?> option : group.options()) {
					text.append("- ").append(option.name).append(": ").append(option.getter.get()).append(" [").append(option.controller.min)
							.append(", ").append(option.controller.max).append("]\n  ").append(option.description.text().toString().replace("\n", "\n  ")).append("\n");
				}
			}
		}
		return text.toString();
	}
}
