package com.fentetix.mapapi;

/**
 * Describes a marker image as a URL plus an optional size, origin, anchor and scaled size, each
 * cloned when given. toScript turns it into a script constructor call with the arguments in that
 * order, writing null for any absent part and escaping the URL for a single-quoted string.
 */
public final class MarkerImage
  implements Cloneable
{
  private MapPoint anchor;
  private MapPoint origin;
  private Size scaledSize;
  private Size size;
  private String url;
  
  public MarkerImage(String url, Size size, MapPoint origin, MapPoint anchor, Size scaledSize)
  {
    this.url = url;
    
    if (size != null) {
      this.size = size.clone();
    }else {
    	this.size = null;
    }
    if (origin != null) {
      this.origin = origin.clone();
    }else {
    	this.origin = null;
    }
    if (anchor != null) {
      this.anchor = anchor.clone();
    }else {
    	this.anchor = null;
    }
    if (scaledSize != null) {
      this.scaledSize = scaledSize.clone();
    }else {
    	this.scaledSize = null;
    }
  }
  
  /**
   * Example: url a'b with only size set gives ('a\'b',size,null,null,null), with size written
   * through toSogouString.
   */
  final String toScript()
  {
    return 
      "new sogou.maps.MarkerImage('" + escapeScript(this.url) + "'," + (this.size == 
      null ? "null," : this.size.toSogouString() + ",") + (this.origin == null ? 
      "null," : this.origin.toSogouString() + ",") + (this.anchor == null ? 
      "null," : this.anchor.toSogouString() + ",") + (this.scaledSize == null ? 
      "null" : this.scaledSize.toSogouString()) + ")";
  }
  
  /**
   * Backslashes are escaped first so the backslashes added for quotes and line breaks are not
   * doubled; U+2028 and U+2029 are escaped because script treats them as line terminators inside
   * string literals.
   */
  private static String escapeScript(String s)
  {
    if (s == null) {
      return null;
    }
    return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
      .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
  }
  
  /**
   * Goes through the constructor, so every non-null part is cloned again.
   */
  protected final Object clone()
  {
    return new MarkerImage(this.url, this.size, this.origin, 
      this.anchor, this.scaledSize);
  }
  
  public final MapPoint getAnchor()
  {
    return this.anchor;
  }
  
  public final MapPoint getOrigin()
  {
    return this.origin;
  }
  
  public final Size getScaledSize()
  {
    return this.scaledSize;
  }
  
  public final Size getSize()
  {
    return this.size;
  }
  
  public final String getUrl()
  {
    return this.url;
  }
}
