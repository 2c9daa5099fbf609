package org.renlabex.wenba.modules.base.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 与服务器约定的代码表。各表以界面上的编号取出提交给服务器、与服务器返回值比较的代码。
 */
public final class CodeTable {

	/** 类型代码：名家范例 "1"、经典诵读 "2"；辩论中正方 "1"、反方 "2" */
	public static final Map<String, String> codes = new HashMap<String, String>();
	/** 辩论立场：正方 "1"、反方 "2" */
	public static final Map<String, String> codeMap = new HashMap<String, String>();
	/** 背诵类型代码：日积月累 "1"、课文背诵 "2"、记忆卡片 "3"、必背 "7"、名家 "8" */
	public static final Map<String, String> ProtocolCodeMap = new HashMap<String, String>();
	/** 背诵或测试："1" 背诵、"2" 测试 */
	public static final Map<String, String> ReciteSuffixes = new HashMap<String, String>();

	static {
		for (String code : new String[] { "1", "2", "3" }) {
			codes.put(code, code);
			codeMap.put(code, code);
			ProtocolCodeMap.put(code, code);
			ReciteSuffixes.put(code, code);
		}
		ProtocolCodeMap.put("7", "7");
		ProtocolCodeMap.put("8", "8");
	}

	private CodeTable() {
	}
}
