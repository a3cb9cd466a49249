package me.SyraTor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

//Main class where everything awesome happens
public class MobSpawner extends JavaPlugin implements Listener {
	
	//Variables
	private String item;
	/**
	 * Both values are read once in onEnable, so config edits take effect only after the plugin is
	 * enabled again.
	 */
	private String ench;
	
	//Respectfully enables plugin!
	public void onEnable() {
		//Config.yml code
        saveDefaultConfig();
        // BreakItem has the form "id" or "id:data". The data part is compared against the tool's
        // durability.
        item = getConfig().getString("BreakItem");
        ench = getConfig().getString("Enchantment");
        
        //Command(s) initializing and printing to console
        Bukkit.getLogger().info("MobSpawners ENABLED!");
        Bukkit.getPluginManager().registerEvents(this, this);
        this.getCommand("sms").setExecutor(new MobCommands(this));
    }
	
	//Respectfully disabled plugin!
    public void onDisable() {
        Bukkit.getLogger().info("MobSpawners DISABLED!");
    }
    
    //When the player breaks the block
    @EventHandler
    public void onBlockBreak(BlockBreakEvent e){
    	//A break another plugin cancelled leaves the block, so nothing drops
    	if(e.isCancelled()){
    		return;
    	}
    	//knowing what block it is and who broke it & with what item
        Block block = e.getBlock();
        Material blocktype = block.getType();
        Player player = e.getPlayer();
        ItemStack inHand = player.getInventory().getItemInHand();
        
        //If an enchantment is configured, the tool must have it
        if(ench.length() != 0){
        	if(!inHand.containsEnchantment(Enchantment.getByName(ench.toUpperCase()))){
        		return;
        	}
        }
        
        //tool-id
        int itemData = 0;
        String[] parts = item.split(":");
        int itemId = Integer.parseInt(parts[0]);
        if (parts.length == 2) {
            itemData = Integer.parseInt(parts[1]);
        }
        
        //If the block that was broken was a mobspawner with the correct item
        if (inHand.getTypeId()==itemId && inHand.getDurability()==itemData && blocktype.equals(Material.MOB_SPAWNER)) 
        {
        	//Creating a spawner item with the correct name and stuff
            ItemStack spawner = new ItemStack(Material.MOB_SPAWNER);
            CreatureSpawner creatureSpawner = (CreatureSpawner) block.getState();
            ItemMeta spawnerMeta = spawner.getItemMeta();
            CreatureType type = creatureSpawner.getCreatureType();
            // A spawner with no creature type is labeled IRON_GOLEM.
            if(type == null){
            	spawnerMeta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "IRON_GOLEM" + " Spawner");
            	player.sendMessage("§6You have broken a " + ChatColor.YELLOW + ChatColor.BOLD + "IRON_GOLEM" + " Spawner");
            }else{
            	spawnerMeta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + type.toString() + " Spawner");
            	player.sendMessage("§6You have broken a " + ChatColor.YELLOW + ChatColor.BOLD + type.toString() + " Spawner");
            }
            spawner.setItemMeta(spawnerMeta);
            // The event is not cancelled, so the block still breaks normally and this item is
            // dropped in addition.
            e.getBlock().getWorld().dropItemNaturally(block.getLocation(), spawner);
            player.playSound(player.getLocation(), Sound.CHICKEN_EGG_POP, 10, 1);
        }
        
    }
    
    //When the player places a spawner
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e){
    	//knowing what block it is and who placed it
        Block block = e.getBlock();
        Player player = e.getPlayer();
        
        //If the block that was placed was a mobspawner
        if(block.getType() == Material.MOB_SPAWNER){
        	//Getting the item information like name...
        	ItemMeta meta = player.getItemInHand().getItemMeta();
            // An unnamed spawner gets "Pig Spawner", which parses to PIG below.
            if (!meta.hasDisplayName()){
                meta.setDisplayName("Pig Spawner");
            }
            //Separating the item eg. CHICKEN from "CHICKEN Spawner" so we can set the specific spawner
            String val = meta.getDisplayName();
            // This depends on the name containing a space. For example, a yellow bold "COW
            // Spawner" yields "COW" once colors are stripped.
            int spaceIndex = val.indexOf(' ');
            String word = val.substring(0, spaceIndex);
            EntityType type = EntityType.valueOf(ChatColor.stripColor(word).toUpperCase());
            //setting it to the correct spawner like PIG, COW..
            CreatureSpawner creatureSpawner = (CreatureSpawner) block.getState();
            creatureSpawner.setSpawnedType(type);
            // Without update() the new spawned type stays on the snapshot and never reaches the
            // block.
            creatureSpawner.update();
        }
        
    }
    
    //Checking if the player opens the anvil
    @EventHandler
  	 public void onInventoryOpenEvent(InventoryOpenEvent e){
  	  Player player = (Player) e.getPlayer();
  	  Inventory inv = player.getInventory();
  	  
  	  //If the player has a mobspawner placed in his inventory he cannot open the anvil
  	  if(e.getInventory().getType() == InventoryType.ANVIL && inv.contains(Material.MOB_SPAWNER)){
  		  player.sendMessage("§7You cannot use an Anvil while you have a spawner"
  	    		+ " in your inventory!");
  	    e.setCancelled(true);
  	  }
  	 }
    
    //Checks if the player opens the anvil and tries to pick up an item then its not allowed
    @EventHandler
    public void PickupItem(PlayerPickupItemEvent e){
   	 if(e.getPlayer().getOpenInventory().getType() == InventoryType.ANVIL
   			 && e.getItem().getItemStack().getType() == Material.MOB_SPAWNER){
   		 e.setCancelled(true);
   	 }
    }
    
    
}
