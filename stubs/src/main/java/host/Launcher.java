// Stand-in for Fabric Loader and the game: it starts the mod, opens its config screens on the client, then runs console commands from standard input.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;

public class Launcher {
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (ModInitializer initializer : Launcher.<ModInitializer>create(entrypoints, "main")) {
			initializer.onInitialize();
		}
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
			for (ModMenuApi modMenu : Launcher.<ModMenuApi>create(entrypoints, "modmenu")) {
				System.out.println(modMenu.getModConfigScreenFactory().create(null));
			}
		}
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
		class_2168 console = new class_2168(System.out::println, null);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			try {
				dispatcher.execute(line, console);
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> List<T> create(JsonObject entrypoints, String key) throws Exception {
		List<T> instances = new ArrayList<>();
		// The key must exist and each entry must be a plain class name, while Fabric Loader treats
		// a missing key as no entrypoints and also accepts objects with an adapter.
		for (JsonElement name : entrypoints.getAsJsonArray(key)) {
			instances.add((T) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
		}
		return instances;
	}
}
