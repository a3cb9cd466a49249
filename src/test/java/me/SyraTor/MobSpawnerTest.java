package me.SyraTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Server;

//The plug-in as the stand-in server loads it, driven by console lines
public class MobSpawnerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	//Starts the server, with this config.yml in the data folder where one is given
	private void start(String config) throws Exception {
		if (config != null) {
			File file = new File(folder.getRoot(), "plugins/MobSpawner/config.yml");
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes());
		}
		server = new Server(getClass().getClassLoader(), folder.getRoot());
		System.setOut(new PrintStream(out, true));
	}

	//What the lines printed
	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}

	@Test
	public void enableSavesConfigAndRegistersCommand() throws Exception {
		start(null);
		FileConfiguration config = new FileConfiguration(new File(folder.getRoot(), "plugins/MobSpawner/config.yml"));
		assertEquals("278", config.getString("BreakItem"));
		assertEquals("", config.getString("Enchantment"));
		assertTrue(server.plugin.getCommand("sms").getExecutor() instanceof MobCommands);
	}
}
