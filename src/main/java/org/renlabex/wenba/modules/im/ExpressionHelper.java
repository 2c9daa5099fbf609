package org.renlabex.wenba.modules.im;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.renlabex.wenba.R;

/**
 * 表情工具：读入表情表（assets/face，每行“图片名,[代码]”），
 * 把文字中的表情代码换成图片，并按页分好供表情面板显示。
 */
public final class ExpressionHelper {

	/** 每页表情数，每页末尾另加一个删除键 */
	private static final int PAGE_SIZE = 20;

	private static ExpressionHelper instance;

	/** 表情代码对应的图片资源 id */
	private final Map<String, Integer> emojiMap = new HashMap<String, Integer>();
	/** 分页后的表情 */
	public final List<List<CorpusItem>> emojiLists = new ArrayList<List<CorpusItem>>();

	private ExpressionHelper() {
	}

	public static synchronized ExpressionHelper getInstace() {
		if (instance == null) {
			instance = new ExpressionHelper();
		}
		return instance;
	}

	/**
	 * 读入表情表并分页，只读一次
	 */
	public synchronized void getFileText(Context context) {
		if (!emojiLists.isEmpty()) {
			return;
		}
		List<String> lines = EmojiFileReader.getEmojiFile(context);
		if (lines == null) {
			return;
		}
		List<CorpusItem> emojis = new ArrayList<CorpusItem>();
		for (String line : lines) {
			String[] parts = line.split(",");
			if (parts.length < 2) {
				continue;
			}
			int resId = context.getResources().getIdentifier(parts[0].trim(), "drawable",
					context.getPackageName());
			if (resId == 0) {
				continue;
			}
			String character = parts[1].trim();
			emojiMap.put(character, resId);
			CorpusItem item = new CorpusItem();
			item.setId(resId);
			item.setCharacter(character);
			item.setFaceName(parts[0].trim());
			emojis.add(item);
		}
		int pageCount = (emojis.size() + PAGE_SIZE - 1) / PAGE_SIZE;
		for (int i = 0; i < pageCount; i++) {
			List<CorpusItem> page = new ArrayList<CorpusItem>(
					emojis.subList(i * PAGE_SIZE, Math.min((i + 1) * PAGE_SIZE, emojis.size())));
			// 不满一页的用空白格补齐，删除键总在最后一格
			while (page.size() < PAGE_SIZE) {
				page.add(new CorpusItem());
			}
			CorpusItem delete = new CorpusItem();
			delete.setId(R.drawable.face_del_icon_light);
			page.add(delete);
			emojiLists.add(page);
		}
	}

	/**
	 * 把文字中的表情代码（如 "[微笑]"）换成表情图片
	 */
	public SpannableString getExpressionString(Context context, String str) {
		SpannableString spannable = new SpannableString(str == null ? "" : str);
		Matcher matcher = Pattern.compile("\\[[^\\[\\]]+\\]").matcher(spannable);
		while (matcher.find()) {
			Integer resId = emojiMap.get(matcher.group());
			if (resId != null) {
				spannable.setSpan(new ImageSpan(getFaceDrawable(context, resId)), matcher.start(),
						matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}

	/**
	 * 一个表情代码显示成图片
	 */
	public SpannableString addFace(Context context, int imgId, String character) {
		if (TextUtils.isEmpty(character)) {
			return null;
		}
		SpannableString spannable = new SpannableString(character);
		spannable.setSpan(new ImageSpan(getFaceDrawable(context, imgId)), 0, character.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannable;
	}

	private static Drawable getFaceDrawable(Context context, int resId) {
		Drawable drawable = context.getResources().getDrawable(resId);
		int size = (int) (20 * context.getResources().getDisplayMetrics().density);
		drawable.setBounds(0, 0, size, size);
		return drawable;
	}
}
