/*
 * Holds one slot's configured item, name, lore template and warp rank.
 */
package me.lanlaza.warpgui;

import java.util.ArrayList;

public class GUIRank
{
  public ArrayList<String> rawlore;
  public int ID;
  public int SUB;
  public String name;
  public boolean enchanted;
  public String rank;
}
