/*
 * Stores and reads named x, y, z positions as three int entries under name in data.yml.
 */
package peldedor.finaladmin.systems;

public class LobbySystem {
	
	DataSystem ds = new DataSystem();

	public void saveXYZ(int x, int y, int z, String name) {
		ds.saveDataInt(name, "x", x);
		ds.saveDataInt(name, "y", y);
		ds.saveDataInt(name, "z", z);
	}
	
	public int getX(String name) {
		// A name that was never saved reads as 0.
		return ds.getDataInt(name, "x");
	}
	
	public int getY(String name) {
		return ds.getDataInt(name, "y");
	}
	
	public int getZ(String name) {
		return ds.getDataInt(name, "z");
	}

}
