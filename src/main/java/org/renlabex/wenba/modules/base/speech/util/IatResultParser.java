package org.renlabex.wenba.modules.base.speech.util;

/**
 * 讯飞听写结果解析，与 JsonParser 相同
 */
public class IatResultParser extends JsonParser {
}
