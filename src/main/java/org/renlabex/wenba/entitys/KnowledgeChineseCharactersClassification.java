/*
 * Groups a list of KnowledgeChineseCharacters entries under one pinyinAbstr string, as a
 * Serializable holder with no logic beyond plain get and set.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * 汉字分类信息
 * 
 */
public class KnowledgeChineseCharactersClassification implements Serializable{
	private static final long serialVersionUID = -2811728772524058866L;
	private List<KnowledgeChineseCharacters> knowledgeChineseCharactersList;
    private String pinyinAbstr;
    
    public List<KnowledgeChineseCharacters> getKnowledgeChineseCharactersList() {
		return knowledgeChineseCharactersList;
	}
    public String getPinyinAbstr() {
		return pinyinAbstr;
	}
	/**
	 * Stores the caller's list reference without copying it, so later changes to that list show
	 * through this object.
	 */
	public void setKnowledgeChineseCharactersList(
			List<KnowledgeChineseCharacters> knowledgeChineseCharactersList) {
		this.knowledgeChineseCharactersList = knowledgeChineseCharactersList;
	}
	public void setPinyinAbstr(String pinyinAbstr) {
		this.pinyinAbstr = pinyinAbstr;
	}
}
