// Stand-in for the Bukkit server API: the sounds the plugin plays (the stand-in has no speakers).
package org.bukkit;

public enum Sound { ENTITY_EXPERIENCE_ORB_PICKUP }
