// Stand-in for Fabric Loader: the environment is SERVER unless -Dfabric.env=CLIENT says otherwise; the config dir is config/ under the working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public EnvType getEnvironmentType() {
		return EnvType.valueOf(System.getProperty("fabric.env", "SERVER"));
	}

	public Path getConfigDir() {
		return Path.of("config");
	}
}
