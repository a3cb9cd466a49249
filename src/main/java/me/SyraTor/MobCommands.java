package me.SyraTor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

//Class where all of the commands are handled
public class MobCommands implements CommandExecutor {
	MobSpawner plugin;
	
	public MobCommands(MobSpawner passedPlugin) {
		this.plugin = passedPlugin;
	}
	
	//Simple number checker
	public static boolean isNumber(String text) {
		try{
			Long.parseLong(text);
			return true;
		}catch(Exception e){
			return false;
		}
	}
	
	//Code ran everytime a command is entered in
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		//Checks to see if the sender is a player, so no regular consoles can use it
		if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "A non player connot run this command!");
            return false;
        }
		
		//Variables that store the sender as a player and a counter for knowing which page it is 
		Player player = (Player) sender;
		// This counts every creature type visited, including the skipped ender dragon, and the
		// page boundaries below are measured by it.
		int counter = 0;
		
		//Checks to see what command the player is running (/sms)
		if (cmd.getName().equalsIgnoreCase("sms")) {
			
			//If the player enters just /sms it shows a help message
			if(args.length == 0){
				player.sendMessage("§6Usage: /sms list [n] or /sms give [spawner-name] [ammount]");
				return true;
			
			//When the player enteres /sms list it shows a list with all the availible spawners page by page
			}else if(args[0].equalsIgnoreCase("list")){
				
				//When they enter a page number
				if(args.length == 2){
					
					//all the numbers that the player can enter
					if (args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("2") || args[1].equalsIgnoreCase("3")) {
						
						//Header of the Spawner List
						player.sendMessage(ChatColor.BLUE + "" + ChatColor.BOLD + "Spawner List: Page " + ChatColor.AQUA + ChatColor.BOLD + "[" + args[1] + "/3]");
						
						//Algorithm that checks for the numbers and outputs it in multiple pages
						for (CreatureType creatureType : CreatureType.values()) {
							//Ender dragon is skipped
							if(creatureType.toString().equalsIgnoreCase("ender_dragon")){
								// The ender dragon is not printed but still advances the counter,
								// so every later entry shifts one place.
								counter++;
							}else{
								//Page 1
								if(args[1].equalsIgnoreCase("1")){
									// Page 1 shows the entries at counter 0 to 8, at most nine
									// lines.
									if(counter >= 9){
										return true;
									}
									player.sendMessage(ChatColor.GOLD + creatureType.toString() + " Spawner");
									//Page 2
								}else if(args[1].equalsIgnoreCase("2")){
									// Page 2 shows counters 9 to 17. At counter 17 that type is
									// printed, then an extra IRON_GOLEM line, and the listing
									// stops.
									if(counter > 8){
										player.sendMessage(ChatColor.GOLD + creatureType.toString() + " Spawner");
									}if(counter > 16){
										player.sendMessage(ChatColor.GOLD + "IRON_GOLEM Spawner");
										return true;
									}
									//Page 3
								}else if(args[1].equalsIgnoreCase("3")){
									// Page 3 shows counters 18 to 25. The entry at 25 is printed
									// before returning.
									if(counter > 17){
										player.sendMessage(ChatColor.GOLD + creatureType.toString() + " Spawner");
									}if(counter > 24){
										return true;
									}
								}
								counter++;
							}
						}
						
					//Unknown page number
					}else{
						// Any page other than 1, 2 or 3 ends up here, including numbers outside
						// that range.
						player.sendMessage("§6Page " + ChatColor.YELLOW + ChatColor.BOLD + args[1] + " §6doesn't exists!");
					}
					
				//Default page
				}else{
					 player.sendMessage(ChatColor.BLUE + "" + ChatColor.BOLD + "Spawner List: Page " + ChatColor.AQUA + ChatColor.BOLD + "[1/3]");
					 
					 //Same algorithm as before
					 for (CreatureType creatureType : CreatureType.values()) {
						 // Unlike the numbered pages, this loop does not skip the ender dragon
						 // entry.
						 if(counter >= 9){
							 return true;
						 }
						 player.sendMessage(ChatColor.GOLD + creatureType.toString() + " Spawner");
						 counter++;
					 }
				}
				
			//If player wants a spawner to be given to them!
			}else if(args[0].equalsIgnoreCase("give")){
				
				//Checks if the player has the permission
				if(!player.hasPermission("sms.mobgive")){
					player.sendMessage("§6You do not have the permission to do that, this command requires!");
					return true;
					
				//Only proceeds with the right number of arguments
				}else if(args.length == 3 || args.length == 4){
					
					// The default is 1 when no amount is given. A non-numeric fourth argument is
					// ignored and also leaves it at 1.
					long ammount = 1;
					
					if(args.length == 4){
						if(isNumber(args[3])){
							ammount = Long.parseLong(args[3]);
							
							//Checks if the player wants to give more then 64 spawners 
							if(ammount > 64){
								player.sendMessage("§7You cannot give yourself more then 64x if you want more spawners just type the command again");
								player.playSound(player.getLocation(), Sound.EXPLODE, 10, 1);
								return true;
							}else if(ammount <= 0){
								player.sendMessage("§7You cannot give yourself 0 or - spawners it must be a minimum of 1");
								player.playSound(player.getLocation(), Sound.EXPLODE, 10, 1);
								return true;
							}
						}
					}
					
					//To make sure that they type the word spawner
					if(args[2].equalsIgnoreCase("spawner")){
						boolean check = false;
						
						//Algorithm to check if the spawner that they are trying to create exists
						for (CreatureType creatureType : CreatureType.values()) {
							if(args[1].equalsIgnoreCase(creatureType.toString())){
								check = true;
							}
						}
						
						// This accepts names without underscores, plus iron_golem, that the
						// creature type loop does not match.
						boolean adcheck = isExtraName(args[1]);
						
						//If the spawner doesn't exists it sends them a message and plays an explosion sound
						if(check == false && adcheck == false){
							player.sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + args[1] + " Spawner §7does not exists make sure that you type the spawner name correctly");
							player.playSound(player.getLocation(), Sound.EXPLODE, 10, 1);
							return true;
						}
						
						//Creation of the spawner using the Type they specified eg. (PIG, COW, MUSHROOM_COW...)
						String word = toTypeName(args[1]);
						EntityType type = EntityType.valueOf(ChatColor.stripColor(word).toUpperCase());
						ItemStack spawners = new ItemStack(Material.MOB_SPAWNER, (int) ammount);
						ItemMeta spawnersMeta = spawners.getItemMeta();
						// onBlockPlace reads the text before the first space of this name, with
						// colors stripped, as the type to spawn. The "<TYPE> Spawner" format must
						// stay in step with that parsing.
						spawnersMeta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + type.toString() + " Spawner");
						spawners.setItemMeta(spawnersMeta);
						player.getInventory().addItem(spawners);
						// Amounts above 1 get an "s" appended to the item name.
						if(ammount == 1){
							player.sendMessage("§6You have just received " + ChatColor.AQUA + ChatColor.BOLD + ammount + " " + ChatColor.YELLOW + ChatColor.BOLD +  spawnersMeta.getDisplayName());
						}else{
							player.sendMessage("§6You have just received " + ChatColor.AQUA + ChatColor.BOLD + ammount + " " + ChatColor.YELLOW + ChatColor.BOLD +  spawnersMeta.getDisplayName() + "s");
						}
					}else{
						player.sendMessage("§7Make sure that the word spawner is at the end of the spawner name");
						player.playSound(player.getLocation(), Sound.EXPLODE, 10, 1);
						return true;
					}
						
				//Shows how it is supposed to be done
				}else{
					player.sendMessage("§6Usage: /sms give [spawner-name] [ammount]");
					player.playSound(player.getLocation(), Sound.EXPLODE, 10, 1);
					return true;
				}
				
			}
		}
		
		
	    // Returning true stops Bukkit from printing the command usage. Unknown subcommands also
	    // end here with no message.
	    return true;
	}
	
	//Maps mob names written without an underscore to their entity type names
	public String toTypeName(String word){
		// Both "lavaslime" and "magmacube" map to "magma_cube".
		if(word.equalsIgnoreCase("pigzombie")){
			return "pig_zombie";
		}else if(word.equalsIgnoreCase("cavespider")){
			return "cave_spider";
		}else if(word.equalsIgnoreCase("lavaslime")){
			return "magma_cube";
		}else if(word.equalsIgnoreCase("mushroomcow")){
			return "mushroom_cow";
		}else if(word.equalsIgnoreCase("irongolem")){
			return "iron_golem";
		}else if(word.equalsIgnoreCase("magmacube")){
			return "magma_cube";
		}
		
		return word;
	}
	
	//Accepts extra spawner names that are not in the creature type list
	public boolean isExtraName(String word){
		// Returns true only for the names listed here. Matching ignores case.
		if(word.equalsIgnoreCase("iron_golem")){
			return true;
		}else if(word.equalsIgnoreCase("irongolem")){
			return true;
		}else if(word.equalsIgnoreCase("pigzombie")){
			return true;
		}else if(word.equalsIgnoreCase("cavespider")){
			return true;
		}else if(word.equalsIgnoreCase("lavaslime")){
			return true;
		}else if(word.equalsIgnoreCase("mushroomcow")){
			return true;
		}else if(word.equalsIgnoreCase("magmacube")){
			return true;
		}
		
		return false;
	}
}
