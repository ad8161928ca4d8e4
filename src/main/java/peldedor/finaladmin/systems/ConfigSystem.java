/*
 * Reads and writes integer settings in config.yml under path, reloading the file on every call so
 * nothing is cached.
 */
package peldedor.finaladmin.systems;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigSystem {

	public String path = "plugins/finaladmin";
	
	public Integer getConfig(String config) {
		File file = new File(path, "config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// A missing key or absent file gives 0.
		return cfg.getInt(config);
	}

	public void saveData(String config, int obj) {
		File file = new File(path, "config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(config, obj);
		try {
			cfg.save(file);
		} catch (IOException e) {
			// A failed write is only printed; the caller gets no signal.
			e.printStackTrace();
		}
	}
}
