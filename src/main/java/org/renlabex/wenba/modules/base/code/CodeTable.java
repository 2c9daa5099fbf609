package org.renlabex.wenba.modules.base.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 与服务器约定的代码表
 */
public final class CodeTable {

	/** 审核状态代码对应的名称 */
	public static final Map<String, String> codes = new HashMap<String, String>();
	/** 背诵类型代码：句子 "1"、课文 "2"、其他 "3" */
	public static final Map<String, String> ProtocolCodeMap = new HashMap<String, String>();

	static {
		codes.put("1", "审核通过");
		codes.put("2", "等待审核");
		codes.put("3", "不通过");
		for (String code : new String[] { "1", "2", "3" }) {
			ProtocolCodeMap.put(code, code);
		}
	}

	private CodeTable() {
	}
}
