package de.altafen.kitpvp.core;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Reads config.yml from the plugin folder. Message keys live under "msg.".
 */
public class Config {

	private YamlConfiguration yamlConfiguration;
	private KitPvP kitPvP;
	
	/**
	 * Constructor
	 * @param kitPvP plugin
	 */
	public Config(KitPvP kitPvP){
		this.kitPvP = kitPvP;
		init();
	}
	
	private void init(){
		// The default file is written only when none exists, so the server owner's edits are kept.
		File configFile = new File(KitPvP.PLUGIN_FOLDER.getAbsolutePath() + System.getProperty("file.separator") + "config.yml");
		if(!configFile.exists()){
			kitPvP.saveDefaultConfig();
		}
		if(yamlConfiguration == null){
			yamlConfiguration = YamlConfiguration.loadConfiguration(configFile);
		}
	}
	
	/**
	 * Returns a boolean value
	 * @param key 
	 * @return boolean value
	 */
	public boolean getBoolean(String key){
		// A missing key or a non-boolean value ends in an exception from the cast or unboxing.
		// getInteger behaves the same way.
		return (Boolean) yamlConfiguration.get(key);
	}
	
	/**
	 * Returns a string value
	 * @param key 
	 * @return string value
	 */
	public String getString(String key){
		String result = (String)yamlConfiguration.get(key);
		// Absent and empty values both come back as "".
		if(result == null || result.isEmpty()) return "";
		return result;
	}
	
	/**
	 * Returns a integer value
	 * @param key 
	 * @return integer value
	 */
	public Integer getInteger(String key){
		int result = (Integer) yamlConfiguration.get(key);
		return result;
	}
	
	/**
	 * Returns a message
	 * @param key 
	 * @return message
	 */
	public String getMessage(String key){
		// For example, "nopermission" reads "msg.nopermission". When that key is absent, the
		// player sees "[Missing msg.nopermission]".
		key = "msg." + key;
		String result = (String)yamlConfiguration.get(key);
		if(result == null || result.isEmpty()) return "[Missing " + key + "]";
		return result;
	}
	
	/**
	 * Reloads the config file
	 */
	public void reload(){
		File configFile = new File(KitPvP.PLUGIN_FOLDER.getAbsolutePath() + System.getProperty("file.separator") + "config.yml");
		if(!configFile.exists()){
			kitPvP.saveDefaultConfig();
		}
		yamlConfiguration = YamlConfiguration.loadConfiguration(configFile);
	}
}
