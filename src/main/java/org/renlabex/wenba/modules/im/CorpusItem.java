package org.renlabex.wenba.modules.im;

/**
 * 一个表情：图片资源 id 与它在文字中的代码，如 "[微笑]"
 */
public final class CorpusItem {

	private int id;
	private String character;
	private String faceName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCharacter() {
		return character;
	}

	public void setCharacter(String character) {
		this.character = character;
	}

	public String getFaceName() {
		return faceName;
	}

	public void setFaceName(String faceName) {
		this.faceName = faceName;
	}
}
