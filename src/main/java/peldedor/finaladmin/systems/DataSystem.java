/*
 * Stores per-player values in data.yml, keyed as playername.dataname, so each player becomes a
 * section holding named entries. Every method loads the whole file fresh, and each save method
 * sets one key and rewrites the whole file. Calls share no in-memory state, and a later read sees
 * earlier writes.
 */
package peldedor.finaladmin.systems;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DataSystem {

	public Integer getDataInt(String playername, String dataname) {
		File file = new File("plugins/finaladmin", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Player "p1" with dataname "x" resolves to path p1.x; a missing path yields 0, not null.
		return cfg.getInt(playername + "." + dataname);
	}

	public String getDataString(String playername, String dataname) {
		File file = new File("plugins/finaladmin", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Unlike getDataInt, a missing path returns null.
		return cfg.getString(playername + "." + dataname);
	}

	public List getDataList(String playername, String dataname) {
		File file = new File("plugins/finaladmin", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Returns null when the path is absent or holds no list.
		return cfg.getList(playername + "." + dataname);
	}

	public void saveDataString(String playername, String dataname, String obj) {
		File file = new File("plugins/finaladmin", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// A dot inside playername or dataname adds nesting levels, since '.' is the path separator
		// here.
		cfg.set(playername + "." + dataname, obj);
		try {
			cfg.save(file);
		} catch (IOException e) {
			// A failed write is only printed; the caller gets no signal.
			e.printStackTrace();
		}
	}

	public void saveDataArray(String playername, String dataname, ArrayList obj) {
		File file = new File("plugins/finaladmin", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(playername + "." + dataname, obj);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveDataInt(String playername, String dataname, int obj) {
		File file = new File("plugins/finaladmin", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(playername + "." + dataname, obj);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void changeDataString(String playername, String dataname, String newobj) {
		File file = new File("plugins/finaladmin", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// set overwrites any earlier value at this path, so this behaves the same as
		// saveDataString.
		cfg.set(playername + "." + dataname, newobj);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void changeDataInt(String playername, String dataname, int newobj) {
		File file = new File("plugins/finaladmin", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(playername + "." + dataname, newobj);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
