/*
 * Tests the MobSpawner plug-in end to end by loading it into standin.Server from the test class
 * path and feeding it the text lines a console user would type. Each test calls start, which may
 * first write a config.yml into plugins/MobSpawner under a fresh temporary folder, then builds a
 * new Server that reads plugin.yml and enables the plug-in. run sends lines through Server.run and
 * returns only what they printed. Starting again within one test replaces the Server and its
 * listeners but keeps the temporary folder.
 */
package me.SyraTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.block.CreatureSpawner;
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
		// Redirected only after the Server is built, so output from enabling the plug-in is not
		// captured; autoflush puts each println in the buffer at once.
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
		// 278 is the id of DIAMOND_PICKAXE, the tool that breakDropsNamedSpawner uses.
		assertEquals("278", config.getString("BreakItem"));
		assertEquals("", config.getString("Enchantment"));
		assertTrue(server.plugin.getCommand("sms").getExecutor() instanceof MobCommands);
	}

	@Test
	public void smsAloneGivesUsage() throws Exception {
		start(null);
		assertEquals("Usage: /sms list [n] or /sms give [spawner-name] [ammount]\n", run("/sms"));
	}

	@Test
	public void listPageTwoEndsWithIronGolem() throws Exception {
		start(null);
		assertTrue(run("/sms list 2").endsWith("SILVERFISH Spawner\nIRON_GOLEM Spawner\n"));
	}

	@Test
	public void listPages() throws Exception {
		start(null);
		String first = run("/sms list 1");
		assertTrue(first.startsWith("Spawner List: Page [1/3]\nCHICKEN Spawner\n") && first.endsWith("PIG_ZOMBIE Spawner\nSHEEP Spawner\n"));
		assertEquals(10, first.split("\n").length);
		assertEquals(first, run("/sms list"));
		assertEquals("Spawner List: Page [3/3]\nVILLAGER Spawner\nBLAZE Spawner\nMUSHROOM_COW Spawner\nMAGMA_CUBE Spawner\nSNOWMAN Spawner\n", run("/sms list 3"));
		// The list has 3 pages, so page 7 is refused rather than printed empty.
		assertEquals("Page 7 doesn't exists!\n", run("/sms list 7"));
	}

	@Test
	public void giveAddsNamedSpawners() throws Exception {
		start(null);
		run("op", "/sms give cavespider spawner 3");
		// '>' marks slot 0 as held; all 3 spawners share one stack, whose display name prints with
		// colour codes stripped.
		assertEquals("> 0: 3 MOB_SPAWNER CAVE_SPIDER Spawner\n", run("inv"));
	}

	@Test
	public void giveRefusals() throws Exception {
		start(null);
		// Before op the player lacks the permission, because Player.hasPermission answers with its
		// op flag.
		assertTrue(run("/sms give cow spawner").startsWith("You do not have the permission"));
		run("op");
		String[][] refusals = {{"/sms give cow spawner 65", "You cannot give yourself more then 64x"},
				{"/sms give cow spawner 0", "You cannot give yourself 0"}, {"/sms give dragonfly spawner", "dragonfly Spawner does not exists"},
				{"/sms give cow egg", "Make sure that the word spawner"}, {"/sms give cow", "Usage: /sms give"}};
		for (String[] refusal : refusals) {
			String said = run(refusal[0]);
			// Each refusal ends with the EXPLODE sound the plug-in plays, printed by
			// Player.playSound.
			assertTrue(said, said.startsWith(refusal[1]) && said.endsWith("sound EXPLODE\n"));
		}
		assertEquals("", run("inv"));
	}

	@Test
	public void consoleIsRefusedWithUsage() throws Exception {
		start(null);
		// Without a leading slash the line comes from a plain CommandSender; the second line is
		// the plugin.yml usage, which Command.execute prints when the executor returns false.
		assertEquals("A non player connot run this command!\nUsage: /sms list [page] | /sms give <mob> spawner [amount]\n", run("sms list"));
	}

	//Makes the block a spawner of this type
	private void spawnerOf(EntityType type) {
		// getState gives a copy; without update the block would keep spawning PIG.
		CreatureSpawner state = server.block.getState();
		state.setSpawnedType(type);
		state.update();
	}

	@Test
	public void breakDropsNamedSpawner() throws Exception {
		start(null);
		spawnerOf(EntityType.COW);
		assertEquals("You have broken a COW Spawner\nsound CHICKEN_EGG_POP\nblock: AIR\non the ground: 1 MOB_SPAWNER COW Spawner\n",
				run("hold DIAMOND_PICKAXE", "break"));
	}

	@Test
	public void breakRules() throws Exception {
		start(null);
		assertEquals("block: AIR\n", run("hold IRON_PICKAXE", "break"));
		start(null);
		spawnerOf(EntityType.IRON_GOLEM);
		assertTrue(run("hold DIAMOND_PICKAXE", "break").endsWith("on the ground: 1 MOB_SPAWNER IRON_GOLEM Spawner\n"));
		start(null);
		// The event arrives already cancelled, so the block stays and the plug-in drops nothing.
		assertEquals("block: MOB_SPAWNER of PIG\n", run("hold DIAMOND_PICKAXE", "break protected"));
		start("BreakItem: '257:0'\nEnchantment: silk_touch\n");
		// The iron pickaxe now matches the id 257, but without silk touch it yields no spawner.
		assertEquals("block: AIR\n", run("hold IRON_PICKAXE", "break"));
		start(null); //keeps that config.yml
		assertTrue(run("hold IRON_PICKAXE SILK_TOUCH", "break").endsWith("on the ground: 1 MOB_SPAWNER PIG Spawner\n"));
		start("BreakItem: '257:5'\nEnchantment: ''\n");
		// Every stack reports durability 0, so a 5 after the colon does not match the held iron
		// pickaxe.
		assertEquals("block: AIR\n", run("hold IRON_PICKAXE", "break"));
	}

	@Test
	public void placeSetsSpawnedTypeFromName() throws Exception {
		start(null);
		// The first printed line belongs to the give, so only the rest is compared.
		assertEquals("block: MOB_SPAWNER of CAVE_SPIDER\n", run("op", "/sms give cavespider spawner", "place").split("\n", 2)[1]);
		spawnerOf(EntityType.COW);
		// An unnamed spawner places a PIG spawner, even though the block spawned COW before.
		assertEquals("block: MOB_SPAWNER of PIG\n", run("hold MOB_SPAWNER", "place"));
	}

	@Test
	public void anvilRefusedWithSpawnerInInventory() throws Exception {
		start(null);
		run("op", "/sms give cow spawner", "hold DIAMOND_PICKAXE");
		assertEquals("You cannot use an Anvil while you have a spawner in your inventory!\nopen: CRAFTING\n", run("anvil"));
	}

	@Test
	public void pickupRefusedWhileAnvilOpen() throws Exception {
		start(null);
		assertEquals("open: ANVIL\n", run("anvil", "hold DIAMOND_PICKAXE"));
		run("break");
		// While the anvil is open the pickup is cancelled, so the spawner stays on the ground.
		assertEquals("block: AIR\non the ground: 1 MOB_SPAWNER PIG Spawner\n", run("pickup"));
		// After close the pickup goes through and the ground is empty.
		assertEquals("block: AIR\n", run("close", "pickup"));
		assertTrue(run("anvil").startsWith("You cannot use an Anvil"));
	}
}
