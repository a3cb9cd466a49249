// Stand-in for the Minecraft server: loads the plug-in jar, enables it and lets one player play from a text console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final JavaPlugin plugin;
	private final Player player = new Player();
	private final World world = new World();
	//The block the player stands before
	public final Block block = new Block(world, Material.MOB_SPAWNER);

	//Creates the main class that the loader's plugin.yml names, with the data folder plugins/<name>/ under root, and enables it
	public Server(ClassLoader loader, File root) throws Exception {
		Bukkit.setPluginManager(new PluginManager());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(description, new File(root, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	//Takes the plug-in jar and reads console lines until stop or end of input
	public static void main(String[] args) throws Exception {
		URL jar = new File(args[0]).toURI().toURL();
		Server server = new Server(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		server.plugin.onDisable();
	}

	public void run(String line) {
		String[] words = line.split(" +");
		Inventory inventory = player.getInventory();
		switch (words[0]) {
		case "op":
		case "deop":
			player.setOp(words[0].equals("op"));
			break;
		case "hold":
			ItemStack item = new ItemStack(Material.valueOf(words[1].toUpperCase()));
			if (words.length > 2) {
				item.addEnchantment(Enchantment.valueOf(words[2].toUpperCase()), 1);
			}
			int slot = inventory.firstEmpty();
			inventory.items[slot] = item;
			inventory.held = slot;
			break;
		case "slot":
			inventory.held = Integer.parseInt(words[1]);
			break;
		case "inv":
			for (int i = 0; i < inventory.items.length; i++) {
				if (inventory.items[i] != null) {
					System.out.println((i == inventory.held ? "> " : "  ") + i + ": " + inventory.items[i]);
				}
			}
			break;
		case "place":
			ItemStack hand = player.getItemInHand();
			Material before = block.getType();
			block.setType(hand.getType());
			//Survival play uses up one item
			if (hand.getType() == Material.AIR || call(new BlockPlaceEvent(block, player))) {
				block.setType(before);
			} else if (hand.getAmount() > 1) {
				hand.setAmount(hand.getAmount() - 1);
			} else {
				inventory.items[inventory.held] = null;
			}
			show();
			break;
		case "break":
			BlockBreakEvent broken = new BlockBreakEvent(block, player);
			//"break protected": a region plug-in run first has cancelled it
			broken.setCancelled(words.length > 1);
			if (!call(broken)) {
				// No item drops here, as a broken spawner gives none in the game, but unlike the
				// game no experience drops either.
				block.setType(Material.AIR);
			}
			show();
			break;
		case "pickup":
			world.ground.removeIf(drop -> {
				if (call(new PlayerPickupItemEvent(player, drop))) {
					return false;
				}
				// Unlike the game, the item leaves the ground even when the inventory has no empty
				// slot, and is then lost.
				inventory.addItem(drop.getItemStack());
				return true;
			});
			show();
			break;
		case "anvil":
			Inventory anvil = new Inventory(InventoryType.ANVIL);
			if (!call(new InventoryOpenEvent(player, anvil))) {
				player.open = anvil;
			}
			System.out.println("open: " + player.getOpenInventory().getType());
			break;
		case "close":
			player.open = new Inventory(InventoryType.CRAFTING);
			break;
		default:
			CommandSender sender = line.startsWith("/") ? player : new CommandSender();
			String label = words[0].substring(sender == player ? 1 : 0);
			Command command = plugin.getCommand(label.toLowerCase());
			if (command == null) {
				sender.sendMessage("Unknown command.");
			} else {
				// The label goes on with its case as typed, whereas Bukkit's command map hands
				// executors the lower-cased label.
				command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

	//True when a handler cancelled the event
	private boolean call(Event event) {
		Bukkit.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	//Prints the block and the items on the ground
	private void show() {
		System.out.println("block: " + block.getType() + (block.getType() == Material.MOB_SPAWNER ? " of " + block.getState().getSpawnedType() : ""));
		for (Item drop : world.ground) {
			System.out.println("on the ground: " + drop.getItemStack());
		}
	}
}
