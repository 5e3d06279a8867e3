// Stand-in for YACL's ConfigSerializer.
package dev.isxander.yacl3.config.v2.api;

public interface ConfigSerializer<T> {
	void save();

	boolean load();
}
