package util;

import java.util.HashMap;

/**
 * Written from its one caller, the digital-account DataBinderMapperImpl: puts four layouts' root
 * tags with their R.layout ids into its tag-to-layout map (the arguments come as id1, map, tag1,
 * then id and tag pairs).
 */
public final class JsonTokenNames {
  private JsonTokenNames() {}

  public static void putLayouts(int id1, HashMap<String, Integer> layoutTagToId, String tag1, int id2, String tag2,
      int id3, String tag3, int id4, String tag4) {
    layoutTagToId.put(tag1, id1);
    layoutTagToId.put(tag2, id2);
    layoutTagToId.put(tag3, id3);
    layoutTagToId.put(tag4, id4);
  }
}
