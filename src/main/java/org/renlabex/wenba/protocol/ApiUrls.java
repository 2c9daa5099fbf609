/*
 * Builds the absolute request URLs the client uses for its server endpoints, each by appending a
 * fixed relative path to one shared base URL. The base is computed first, from whatever
 * DomainSwitcher.factory().changeDomain returns when given two candidate roots, and every constant
 * after it is concatenated from that value once, during class initialization. Most paths follow
 * the pattern app/<module>/<action name>.action, grouped by module such as user, friend, group,
 * card, tbkb or chineseinteresting; the version file is the one exception. Callers read the
 * constants directly, since nothing here sends a request or checks that a URL is well-formed.
 */
package org.renlabex.wenba.protocol;

import org.renlabex.wenba.debug.DomainSwitcher;

/**
 * Holds only static fields, so an instance is never needed, and final stops subclassing. Field
 * order matters because Java runs static initializers from top to bottom. baseUrl must therefore
 * stay declared above every field that reads it. If it moved below them, those fields would
 * concatenate an uninitialized null and every URL would begin with the text "null".
 */
public final class ApiUrls {

	/**
	 * This is resolved once, on first use of ApiUrls, by asking DomainSwitcher to choose between
	 * the two roots. Which root wins depends on that class, not on anything here. The field is not
	 * final, but the constants below copy its value during initialization. Assigning a new baseUrl
	 * later only affects code that reads baseUrl itself, not loginUrl and the rest. The appended
	 * paths have no leading slash, so the chosen root must end in one. If changeDomain returns
	 * null, every URL starts with "null". If it throws, the first access fails with
	 * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError.
	 */
	public static String baseUrl = DomainSwitcher.factory().changeDomain("http://www.studyapp.example/", "http://203.0.113.10:8095/");

	/**
	 * Unlike every other constant here, this path sits under download/android rather than app/. It
	 * names a file with a .json suffix instead of an action ending in .action. For a root B it
	 * becomes B + "download/android/wenba_student_version.json", joined with no separator added by
	 * the code.
	 */
	public static final String studentVersionJsonUrl = baseUrl + "download/android/wenba_student_version.json";
	/**
	 * 启动初始化数据
	 */
	public static final String initStaticUrl = baseUrl + "app/common/init_static.action";
	/**
	 * 上传图片
	 */
	public static final String uploadPicUrl = baseUrl + "app/common/upload_pic.action";
	/**
	 * 发短信
	 */
	public static final String sendSmsUrl = baseUrl + "app/user/send_sms.action";
	/**
	 * 验证短信验证码
	 */
	public static final String validSmsUrl = baseUrl + "app/user/valid_sms.action";
	/**
	 * 注册
	 */
	public static final String registerUrl = baseUrl + "app/user/register.action";
	/**
	 * 登录
	 */
	public static final String loginUrl = baseUrl + "app/user/login.action";
	/**
	 * 获取用户IMEI
	 */
	public static final String getUserImeiUrl = baseUrl + "app/user/get_user_imei.action";
	/**
	 * 退出
	 */
	public static final String logoutUrl = baseUrl + "app/user/logout.action";
	/**
	 * 修改用户信息
	 */
	public static final String updUserInfoUrl = baseUrl + "app/user/upd_user_info.action";
	/**
	 * 修改密码
	 */
	public static final String updUserPwdUrl = baseUrl + "app/user/upd_user_pwd.action";
	/**
	 * 重置密码
	 */
	public static final String resetPwdUrl = baseUrl + "app/user/reset_pwd.action";
	/**
	 * 上传用户头像
	 */
	public static final String uploadUserPicUrl = baseUrl + "app/user/upload_user_pic.action";
	/**
	 * 获取个人信息
	 */
	public static final String getUserInfoUrl = baseUrl + "app/common/get_user_info.action";
	/**
	 * 修改用户权限
	 */
	public static final String updUserAuthUrl = baseUrl + "app/user/upd_user_auth.action";
	/**
	 * 修改手机号
	 */
	public static final String updUserPhoneUrl = baseUrl + "app/user/upd_user_phone.action";
	/**
	 * 意见反馈
	 */
	public static final String addFeedBackUrl = baseUrl + "app/user/add_feed_back.action";
	/**
	 * 全部反馈消息
	 */
	public static final String getUserFeedBackListUrl = baseUrl + "app/user/get_user_feed_back_list.action";
	/**
	 * 搜索用户
	 */
	public static final String searchUserUrl = baseUrl + "app/friend/search_user.action";
	/**
	 * 搜索用户（通讯录）
	 */
	public static final String searchUserByPhoneBookUrl = baseUrl + "app/friend/search_user_by_phone_book.action";
	/**
	 * 搜索用户（附近）
	 */
	public static final String searchNearUserUrl = baseUrl + "app/friend/search_near_user.action";
	/**
	 * 添加好友
	 */
	public static final String addFriendUrl = baseUrl + "app/friend/add_friend.action";
	/**
	 * 删除好友
	 */
	public static final String delFriendsUrl = baseUrl + "app/friend/del_friends.action";
	/**
	 * 好友列表
	 */
	public static final String getFriendsListUrl = baseUrl + "app/friend/get_friends_list.action";
	/**
	 * 发消息
	 */
	public static final String sendMsgUrl = baseUrl + "app/talk/send_msg.action";
	/**
	 * 获取全部消息
	 */
	public static final String getAllMsgUrl = baseUrl + "app/common/get_all_msg.action";
	/**
	 * 请求消息详情
	 */
	public static final String getReqMsgDetailUrl = baseUrl + "app/reqmsg/get_req_msg_detail.action";
	/**
	 * 处理请求
	 */
	public static final String processMsgUrl = baseUrl + "app/reqmsg/process_msg.action";
	/**
	 * 上报用户位置
	 */
	public static final String upUserPositionUrl = baseUrl + "app/common/up_user_position.action";
	/**
	 * 用户等级列表
	 */
	public static final String getUserLevelListUrl = baseUrl + "app/mine/get_user_level_list.action";
	/**
	 * 获取用户学习明细
	 */
	public static final String getUserStudyDetailUrl = baseUrl + "app/mine/get_user_study_detail.action";
	/**
	 * 列出背景音乐
	 */
	public static final String getBackgroundMusicListUrl = baseUrl + "app/backgroundmusic/get_background_music_list.action";
	/**
	 * 添加语音片段
	 */
	public static final String addVoiceUrl = baseUrl + "app/common/modules/add_voice.action";
	/**
	 * 添加我的电台
	 */
	public static final String addMineRadioinfoUrl = baseUrl + "app/radiostation/mineradio/add_mine_radioinfo.action";
	/**
	 * 点赞
	 */
	public static final String addPraiseDetailUrl = baseUrl + "app/common/add_praise_detail.action";
	/**
	 * 上传播放次数
	 */
	public static final String addPlaynumberDetailUrl = baseUrl + "app/radiostation/otherradio/add_playnumber_detail.action";
	/**
	 * app首页
	 */
	public static final String getHomeFunctionListUrl = baseUrl + "app/home/get_home_function_list.action";
	/**
	 * 用户点赞详情
	 */
	public static final String getUserPraiseDetailUrl = baseUrl + "app/home/get_user_praise_detail.action";
	/**
	 * 类型列表
	 */
	public static final String getMustreciteTypeListUrl = baseUrl + "app/recite/mustrecite/get_mustrecite_type_list.action";
	/**
	 * 列表
	 */
	public static final String getMustreciteListUrl = baseUrl + "app/recite/mustrecite/get_mustrecite_list.action";
	/**
	 * 听朗诵
	 */
	public static final String getVoiceListUrl = baseUrl + "app/recite/mustrecite/get_voice_list.action";
	/**
	 * 详情
	 */
	public static final String getMustreciteUrl = baseUrl + "app/recite/mustrecite/get_mustrecite.action";
	/**
	 * 排行榜
	 */
	public static final String getMustreciteRankedListUrl = baseUrl + "app/recite/mustrecite/get_mustrecite_ranked_list.action";
	/**
	 * 类型列表
	 */
	public static final String getMasterClassicsTypeListUrl = baseUrl + "app/recite/masterclassics/get_master_classics_type_list.action";
	/**
	 * 列表
	 */
	public static final String getMasterClassicsListUrl = baseUrl + "app/recite/masterclassics/get_master_classics_list.action";
	/**
	 * 排行榜
	 */
	public static final String getMasterClassicsRankedListUrl = baseUrl
			+ "app/recite/masterclassics/get_master_classics_ranked_list.action";
	/**
	 * 分类列表
	 */
	public static final String getLiteraryClassificationListUrl = baseUrl + "app/knowledge/literary/get_literary_classification_list.action";
	/**
	 * 列表
	 */
	public static final String getLiteraryListUrl = baseUrl + "app/knowledge/literary/get_literary_list.action";
	/**
	 * 分类列表
	 */
	public static final String getChineseCultureClassificationListUrl = baseUrl
			+ "app/knowledge/chineseculture/get_chinese_culture_classification_list.action";
	/**
	 * 列表
	 */
	public static final String getChineseCultureListUrl = baseUrl + "app/knowledge/chineseculture/get_chinese_culture_list.action";
	/**
	 * 列表
	 */
	public static final String getBellesLettersListUrl = baseUrl + "app/knowledge/bellesletters/get_belles_letters_list.action";
	/**
	 * 列表
	 */
	public static final String getChineseCharactersListUrl = baseUrl + "app/knowledge/chinesecharacters/get_chinese_characters_list.action";
	/**
	 * 详情
	 */
	public static final String getChineseCharactersUrl = baseUrl + "app/knowledge/chinesecharacters/get_chinese_characters.action";
	/**
	 * 列表
	 */
	public static final String getBreakThroughListUrl = baseUrl + "app/chineseinteresting/breakthrough/get_break_through_list.action";
	/**
	 * 用户闯关详情
	 */
	public static final String getUserBreakthroughDetailUrl = baseUrl
			+ "app/chineseinteresting/breakthrough/get_user_breakthrough_detail.action";
	/**
	 * 增加闯关明细
	 */
	public static final String addBreakthroughDetailUrl = baseUrl + "app/chineseinteresting/breakthrough/add_breakthrough_detail.action";
	/**
	 * 列表
	 */
	public static final String getDebatewrongListUrl = baseUrl + "app/chineseinteresting/debatewrong/get_debatewrong_list.action";
	/**
	 * 错题本列表
	 */
	public static final String getErrorBookListUrl = baseUrl + "app/chineseinteresting/debatewrong/get_error_book_list.action";
	/**
	 * 增加辨错明细
	 */
	public static final String addDebateWrongDetailUrl = baseUrl + "app/chineseinteresting/debatewrong/add_debate_wrong_detail.action";
	/**
	 * 用户辨错详情
	 */
	public static final String getUserDebatewrongDetailUrl = baseUrl
			+ "app/chineseinteresting/debatewrong/get_user_debatewrong_detail.action";
	/**
	 * 解锁
	 */
	public static final String addUnlockUrl = baseUrl + "app/chineseinteresting/add_unlock.action";
	/**
	 * 个人信息
	 */
	public static final String getUserPkinfoUrl = baseUrl + "app/chineseinteresting/pk/get_user_pkinfo.action";
	/**
	 * 机器人列表
	 */
	public static final String getRobotListUrl = baseUrl + "app/chineseinteresting/pk/get_robot_list.action";
	/**
	 * 数据
	 */
	public static final String getPkinfoUrl = baseUrl + "app/chineseinteresting/pk/get_pkinfo.action";
	/**
	 * 增加pk
	 */
	public static final String addPkInfoUrl = baseUrl + "app/chineseinteresting/pk/add_pk_info.action";
	/**
	 * 历史pk列表
	 */
	public static final String getHistoryPkListUrl = baseUrl + "app/chineseinteresting/pk/get_history_pk_list.action";
	/**
	 * 类型列表
	 */
	public static final String getRadioTypeListUrl = baseUrl + "app/radiostation/get_radio_type_list.action";
	/**
	 * 类型列表
	 */
	public static final String getTextbookTypeListUrl = baseUrl + "app/radiostation/textbookradio/get_textbook_type_list.action";
	/**
	 * 列表
	 */
	public static final String getTextbookRadioinfoListUrl = baseUrl + "app/radiostation/textbookradio/get_textbook_radioinfo_list.action";
	/**
	 * 课本详细
	 */
	public static final String getTextbookRadioinfoUrl = baseUrl + "app/radiostation/textbookradio/get_textbook_radioinfo.action";
	/**
	 * 列表（用户上传）
	 */
	public static final String getUserRadioinfoListUrl = baseUrl + "app/radiostation/otherradio/get_user_radioinfo_list.action";
	/**
	 * 列表（其他）
	 */
	public static final String getOtherRadioinfoListUrl = baseUrl + "app/radiostation/otherradio/get_other_radioinfo_list.action";
	/**
	 * 列表
	 */
	public static final String getMineRadioinfoListUrl = baseUrl + "app/radiostation/mineradio/get_mine_radioinfo_list.action";
	/**
	 * 删除我的电台
	 */
	public static final String delMineRadioinfoUrl = baseUrl + "app/radiostation/mineradio/del_mine_radioinfo.action";
	/**
	 * 添加电台留言
	 */
	public static final String addOtherRadioMsgCommentUrl = baseUrl + "app/radiostation/otherradio/add_other_radio_msg_comment.action";
	/**
	 * 列表
	 */
	public static final String getReadinfoListUrl = baseUrl + "app/chineseinteresting/read/get_readinfo_list.action";
	/**
	 * 添加答题明细
	 */
	public static final String addReadinfoDetailUrl = baseUrl + "app/chineseinteresting/read/add_readinfo_detail.action";
	/**
	 * 我的列表
	 */
	public static final String getMineReadinfoListUrl = baseUrl + "app/chineseinteresting/read/get_mine_readinfo_list.action";
	/**
	 * 更多答题列表
	 */
	public static final String getMoreReadinfoAnswerListUrl = baseUrl + "app/chineseinteresting/read/get_more_readinfo_answer_list.action";
	/**
	 * 我的排名
	 */
	public static final String getUserReadRankDetailUrl = baseUrl + "app/chineseinteresting/read/get_user_read_rank_detail.action";
	/**
	 * 列表
	 */
	public static final String getDebateinfoListUrl = baseUrl + "app/chineseinteresting/debate/get_debateinfo_list.action";
	/**
	 * 支持者列表
	 */
	public static final String getUserDebateSupporterListUrl = baseUrl
			+ "app/chineseinteresting/debate/get_user_debate_supporter_list.action";
	/**
	 * 添加支持者
	 */
	public static final String addUserDebateSupporterUrl = baseUrl + "app/chineseinteresting/debate/add_user_debate_supporter.action";
	/**
	 * 添加留言
	 */
	public static final String addUserDebateCommentUrl = baseUrl + "app/chineseinteresting/debate/add_user_debate_comment.action";
	/**
	 * 留言
	 */
	public static final String getUserDebateCommentListUrl = baseUrl + "app/chineseinteresting/debate/get_user_debate_comment_list.action";
	/**
	 * 我的排名
	 */
	public static final String getUserDebateRankDetailUrl = baseUrl + "app/chineseinteresting/debate/get_user_debate_rank_detail.action";
	/**
	 * 列表
	 */
	public static final String getWritinfoListUrl = baseUrl + "app/chineseinteresting/writ/get_writinfo_list.action";
	/**
	 * 添加答题明细
	 */
	public static final String addWritinfoDetailUrl = baseUrl + "app/chineseinteresting/writ/add_writinfo_detail.action";
	/**
	 * 我的排名
	 */
	public static final String getUserWritRankDetailUrl = baseUrl + "app/chineseinteresting/writ/get_user_writ_rank_detail.action";
	/**
	 * 列表（我的推送）
	 */
	public static final String getMineWritinfoListUrl = baseUrl + "app/chineseinteresting/writ/get_mine_writinfo_list.action";
	/**
	 * 答题列表
	 */
	public static final String getMoreWritinfoAnswerListUrl = baseUrl + "app/chineseinteresting/writ/get_more_writinfo_answer_list.action";
	/**
	 * 列表
	 */
	public static final String getPiazzainfoListUrl = baseUrl + "app/piazza/get_piazzainfo_list.action";
	/**
	 * 我的广场
	 */
	public static final String getRelatedMinePiazzainfoListUrl = baseUrl + "app/piazza/get_related_mine_piazzainfo_list.action";
	/**
	 * 添加广场回复
	 */
	public static final String addPiazzainfoCommentUrl = baseUrl + "app/piazza/add_piazzainfo_comment.action";
	/**
	 * 添加广场吐槽
	 */
	public static final String addPiazzainfoUrl = baseUrl + "app/piazza/add_piazzainfo.action";
	/**
	 * 广场回复列表
	 */
	public static final String getPiazzainfoCommentListUrl = baseUrl + "app/piazza/get_piazzainfo_comment_list.action";
	/**
	 * 删除广场回复
	 */
	public static final String delPiazzaCommentUrl = baseUrl + "app/piazza/del_piazza_comment.action";
	/**
	 * 删除广场吐槽
	 */
	public static final String delMinePiazzainfoUrl = baseUrl + "app/piazza/del_mine_piazzainfo.action";
	/**
	 * Starts the group module. Every path from here through managerInviteUserUrl, plus
	 * delGroupUrl, exitGroupUrl and getGroupUserCollectionListUrl further down, lives under
	 * app/group/. For a root B ending in a slash, this constant is B +
	 * "app/group/add_group_info.action", with the pieces joined exactly as written.
	 */
	public static final String addGroupInfoUrl = baseUrl + "app/group/add_group_info.action";
	/**
	 * Pairs with getGroupUserCollectionListUrl further down: one adds to the group user collection
	 * and the other lists it. Both use the same app/group/ prefix and the add_ versus get_..._list
	 * naming that other paired constants in this class follow.
	 */
	public static final String addGroupUserCollectionUrl = baseUrl + "app/group/add_group_user_collection.action";
	/**
	 * List endpoint for the group module. It takes the get_..._list.action form used by the many
	 * other list constants in the class, so the final URL is the root followed by
	 * app/group/get_group_list.action.
	 */
	public static final String getGroupListUrl = baseUrl + "app/group/get_group_list.action";
	/**
	 * Not the same endpoint as searchUserListInGroupUrl three lines down. This path is
	 * search_group_info.action, while the other is search_user_list_in_group.action. Both share
	 * the app/group/ prefix, so only the action name separates them.
	 */
	public static final String searchGroupInfoUrl = baseUrl + "app/group/search_group_info.action";
	/**
	 * Joins a group through app/group/join_group.action. It is the counterpart of exitGroupUrl
	 * further down, and the two differ only in the action name under the same module prefix.
	 */
	public static final String joinGroupUrl = baseUrl + "app/group/join_group.action";
	/**
	 * Group counterpart of searchUserByPhoneBookUrl. It uses the same search_..._by_phone_book
	 * action name but lives under app/group/ instead of app/friend/. The two therefore resolve to
	 * different paths even though their field names look almost alike.
	 */
	public static final String searchGroupUserByPhoneBookUrl = baseUrl + "app/group/search_group_user_by_phone_book.action";
	/**
	 * Searches users within a group. Its action name, search_user_list_in_group, puts "in_group"
	 * at the end, unlike getGroupUserListUrl on the next line. Both names must be copied exactly
	 * when changing either path.
	 */
	public static final String searchUserListInGroupUrl = baseUrl + "app/group/search_user_list_in_group.action";
	/**
	 * Lists a group's users through get_group_user_list.action. It is separate from
	 * getGroupUserForDelUrl on the next line, whose path ends in get_group_user_for_del.action,
	 * although both field names start with getGroupUser.
	 */
	public static final String getGroupUserListUrl = baseUrl + "app/group/get_group_user_list.action";
	/**
	 * Its path, get_group_user_for_del.action, is a get_ action rather than a del_ action.
	 * delGroupUserUrl on the next line holds the matching del_group_user.action under the same
	 * app/group/ prefix.
	 */
	public static final String getGroupUserForDelUrl = baseUrl + "app/group/get_group_user_for_del.action";
	/**
	 * The del_ action that follows getGroupUserForDelUrl. Its path is
	 * app/group/del_group_user.action. This is distinct from delGroupUrl further down, whose path
	 * is del_group.action.
	 */
	public static final String delGroupUserUrl = baseUrl + "app/group/del_group_user.action";
	/**
	 * The last group constant before the Javadoc-commented delGroupUrl and exitGroupUrl. Its path
	 * is app/group/manager_invite_user.action. Unlike most neighbours, the action name starts with
	 * neither add_, get_, del_ nor search_.
	 */
	public static final String managerInviteUserUrl = baseUrl + "app/group/manager_invite_user.action";
	/**
	 * 解散群
	 */
	public static final String delGroupUrl = baseUrl + "app/group/del_group.action";
	/**
	 * 退出群
	 */
	public static final String exitGroupUrl = baseUrl + "app/group/exit_group.action";
	/**
	 * The list half of the collection pair started by addGroupUserCollectionUrl. Both paths
	 * contain group_user_collection under app/group/, so for a root B this one becomes B +
	 * "app/group/get_group_user_collection_list.action".
	 */
	public static final String getGroupUserCollectionListUrl = baseUrl + "app/group/get_group_user_collection_list.action";
	/**
	 * Detail endpoint beside getWritinfoListUrl in the chineseinteresting/writ module. The two
	 * action names differ only by the "_list" suffix: get_writinfo.action here versus
	 * get_writinfo_list.action there.
	 */
	public static final String getWritinfoUrl = baseUrl + "app/chineseinteresting/writ/get_writinfo.action";
	/**
	 * Same shape as the line above, but for the read module. It sits next to getReadinfoListUrl,
	 * and for a root B it resolves to B + "app/chineseinteresting/read/get_readinfo.action".
	 */
	public static final String getReadinfoUrl = baseUrl + "app/chineseinteresting/read/get_readinfo.action";
	/**
	 * Detail endpoint for the chineseinteresting/debate module, matching getDebateinfoListUrl. It
	 * drops only the "_list" suffix, just like the writ and read pairs on the two lines above.
	 */
	public static final String getDebateinfoUrl = baseUrl + "app/chineseinteresting/debate/get_debateinfo.action";
	/**
	 * Detail endpoint in the knowledge/literary module. The action is get_literaryinfo, written
	 * without an underscore before "info". This differs from the get_literary_list action of
	 * getLiteraryListUrl, so each path must be copied as it stands.
	 */
	public static final String getLiteraryinfoUrl = baseUrl + "app/knowledge/literary/get_literaryinfo.action";
	/**
	 * Detail endpoint in knowledge/bellesletters. Its action name, get_belleslettersinfo, joins
	 * "info" straight onto the module name, while getBellesLettersListUrl uses
	 * get_belles_letters_list with underscores.
	 */
	public static final String getBellesLettersinfoUrl = baseUrl + "app/knowledge/bellesletters/get_belleslettersinfo.action";
	/**
	 * Unlike the literary and bellesletters detail paths just above, this action keeps underscores
	 * throughout (get_chinese_culture_info). It matches the style of getChineseCultureListUrl in
	 * the same knowledge/chineseculture module.
	 */
	public static final String getChineseCultureInfoUrl = baseUrl + "app/knowledge/chineseculture/get_chinese_culture_info.action";
	/**
	 * Starts a run of app/home/ constants that extends through addLuckDrawUrl. These join
	 * getHomeFunctionListUrl and getUserPraiseDetailUrl, declared much earlier under the same
	 * module prefix.
	 */
	public static final String getHomeFlashListUrl = baseUrl + "app/home/get_home_flash_list.action";
	/**
	 * Sits under app/home/ as a ranked list. It is not tied to any one module, unlike
	 * getMustreciteRankedListUrl or getTextbookRankedListUrl, whose paths live under their own
	 * modules.
	 */
	public static final String getTotalRankedListUrl = baseUrl + "app/home/get_total_ranked_list.action";
	/**
	 * Differs from the line above only by the word "total" in the action name. Both live under
	 * app/home/, so get_ranked_list.action and get_total_ranked_list.action are separate
	 * endpoints.
	 */
	public static final String getRankedListUrl = baseUrl + "app/home/get_ranked_list.action";
	/**
	 * Returns home ranking information through get_home_ranked_info.action. It is a single info
	 * action, not a _list action, within the same app/home/ prefix as the ranked lists above it.
	 */
	public static final String getHomeRankedInfoUrl = baseUrl + "app/home/get_home_ranked_info.action";
	/**
	 * Home praise endpoint. It is distinct from addPraiseDetailUrl, which lives under app/common/,
	 * and from getUserPraiseDetailUrl, which shares this app/home/ prefix but has a different
	 * action name.
	 */
	public static final String getHomePraiseUrl = baseUrl + "app/home/get_home_praise.action";
	/**
	 * Recommended-list endpoint under app/home/. Like the other _list constants, it is the root
	 * followed by the module path and get_home_recommended_list.action, with no query string built
	 * here.
	 */
	public static final String getHomeRecommendedListUrl = baseUrl + "app/home/get_home_recommended_list.action";
	/**
	 * Home card list under app/home/. It is separate from the card module's own list constants,
	 * such as getReadCardListUrl and getMemoryCardListUrl, which live under app/card/.
	 */
	public static final String getHomeCardListUrl = baseUrl + "app/home/get_home_card_list.action";
	/**
	 * Read half of the luck pair. It pairs with addLuckDrawUrl on the next line, and both use the
	 * app/home/ prefix.
	 */
	public static final String getUserLuckDetailUrl = baseUrl + "app/home/get_user_luck_detail.action";
	/**
	 * Write half of the luck pair started on the line above. For a root B this resolves to B +
	 * "app/home/add_luck_draw.action".
	 */
	public static final String addLuckDrawUrl = baseUrl + "app/home/add_luck_draw.action";
	/**
	 * Shares the app/common/modules/ prefix with addVoiceUrl and addWeekTestInfoUrl, rather than
	 * sitting under the recite or tbkb modules. Changing the recite paths elsewhere therefore
	 * leaves this one untouched.
	 */
	public static final String addReciteInfoUrl = baseUrl + "app/common/modules/add_recite_info.action";
	/**
	 * 课程课文列表
	 */
	public static final String getTextbookContentListUrl = baseUrl + "app/tbkb/get_textbook_content_list.action";
	/**
	 * 课程课文已学列表
	 */
	public static final String getTextbookUserReciteInfoListUrl = baseUrl + "app/tbkb/get_textbook_user_recite_info_list.action";
	/**
	 * 课本背诵段落列表
	 */
	public static final String getTextbookReciteContentListUrl = baseUrl + "app/tbkb/get_textbook_recite_content_list.action";
	/**
	 * 课本卡片内容列表
	 */
	public static final String getTextbookCardContentListUrl = baseUrl + "app/tbkb/get_textbook_card_content_list.action";
	/**
	 * 课本列表
	 */
	public static final String getTextbookListUrl = baseUrl + "app/tbkb/get_textbook_list.action";
	/**
	 * 课外解锁
	 */
	public static final String addExtracurricularUnlockUrl = baseUrl + "app/tbkb/add_extracurricular_unlock.action";
	/**
	 * 课本排行列表
	 */
	public static final String getTextbookRankedListUrl = baseUrl + "app/tbkb/get_textbook_ranked_list.action";
	/**
	 * 获取单元列表 课本、课文
	 */
	public static final String getTextbookSectionListUrl = baseUrl + "app/tbkb/get_textbook_section_list.action";
	/**
	 * 详情
	 */
	public static final String getTextbookInfoUrl = baseUrl + "app/tbkb/get_textbook_info.action";
	/**
	 * 删除课本学习详情
	 */
	public static final String delTextbookUserReciteInfoUrl = baseUrl + "app/tbkb/del_textbook_user_recite_info.action";
	/**
	 * 提醒内容列表
	 */
	public static final String getRemindContentListUrl = baseUrl + "app/remind/get_remind_content_list.action";
	/**
	 * 系统消息列表
	 */
	public static final String getSystemMsgListUrl = baseUrl + "app/msg/get_system_msg_list.action";
	/**
	 * 系统消息详情
	 */
	public static final String getSystemMsgDetailUrl = baseUrl + "app/msg/get_system_msg_detail.action";
	/**
	 * 全部课外教材列表
	 */
	public static final String getExtracurricularListUrl = baseUrl + "app/extracurricular/get_extracurricular_list.action";
	/**
	 * 获取句子组列表
	 */
	public static final String getSentenceGroupListUrl = baseUrl + "app/extracurricular/get_sentence_group_list.action";
	/**
	 * 列表
	 */
	public static final String getExtracurricularContentListUrl = baseUrl
			+ "app/extracurricular/get_extracurricular_content_list.action";
	/**
	 * 添加关注
	 */
	public static final String addAttentionWenbaUrl = baseUrl + "app/extracurricular/add_attention_wenba.action";
	/**
	 * 膜拜文霸内容列表
	 */
	public static final String getWorshipWenbaContentListUrl = baseUrl + "app/extracurricular/get_worship_wenba_content_list.action";
	/**
	 * 背诵卡片数
	 */
	public static final String getMineReciteCardNumberUrl = baseUrl + "app/mine/get_mine_recite_card_number.action";
	/**
	 * 卡片数
	 */
	public static final String getMineCardNumberUrl = baseUrl + "app/mine/get_mine_card_number.action";
	/**
	 * 我的记忆卡片列表
	 */
	public static final String getMineMemoryCardListUrl = baseUrl + "app/mine/get_mine_memory_card_list.action";
	/**
	 * 我的普通卡片列表
	 */
	public static final String getMineReadCardListUrl = baseUrl + "app/mine/get_mine_read_card_list.action";
	/**
	 * 删除记忆卡片
	 */
	public static final String delMemoryCardUrl = baseUrl + "app/mine/del_memory_card.action";
	/**
	 * 删除普通卡片
	 */
	public static final String delReadCardUrl = baseUrl + "app/mine/del_read_card.action";
	/**
	 * 我的阅读列表
	 */
	public static final String getMineReadListUrl = baseUrl + "app/mine/get_mine_read_list.action";
	/**
	 * 我的背诵列表
	 */
	public static final String getMineReciteListUrl = baseUrl + "app/mine/get_mine_recite_list.action";
	/**
	 * 我的关注列表
	 */
	public static final String getMineAttentionWenbaListUrl = baseUrl + "app/mine/get_mine_attention_wenba_list.action";
	/**
	 * 添加普通卡片
	 */
	public static final String addReadCradUrl = baseUrl + "app/card/read/add_read_crad.action";
	/**
	 * 添加记忆卡片
	 */
	public static final String addMemoryCardUrl = baseUrl + "app/card/memory/add_memory_card.action";
	/**
	 * 修改普通卡片
	 */
	public static final String updReadCardUrl = baseUrl + "app/card/read/upd_read_card.action";
	/**
	 * 修改记忆卡片
	 */
	public static final String updMemoryCardUrl = baseUrl + "app/card/memory/upd_memory_card.action";
	/**
	 * 添加普通卡片明细
	 */
	public static final String addReadCardDetailUrl = baseUrl + "app/card/read/add_read_card_detail.action";
	/**
	 * 记忆卡片列表
	 */
	public static final String getMemoryCardListUrl = baseUrl + "app/card/memory/get_memory_card_list.action";
	/**
	 * 普通卡片列表
	 */
	public static final String getReadCardListUrl = baseUrl + "app/card/read/get_read_card_list.action";
	/**
	 * 添加记忆卡片留言
	 */
	public static final String addMemoryCardMsgCommentUrl = baseUrl + "app/card/memory/add_memory_card_msg_comment.action";
	/**
	 * 添加普通卡片留言
	 */
	public static final String addReadCardMsgCommentUrl = baseUrl + "app/card/read/add_read_card_msg_comment.action";
	/**
	 * 卡片回复列表
	 */
	public static final String getCardCommentListUrl = baseUrl + "app/card/get_card_comment_list.action";
	/**
	 * 删除普通卡片留言回复
	 */
	public static final String delReadCardCommentUrl = baseUrl + "app/card/read/del_read_card_comment.action";
	/**
	 * 列表
	 */
	public static final String getWisperListUrl = baseUrl + "app/chineseinteresting/wisper/get_wisper_list.action";
	/**
	 * 详情
	 */
	public static final String getWisperInfoUrl = baseUrl + "app/chineseinteresting/wisper/get_wisper_info.action";
	/**
	 * 详情
	 */
	public static final String getSentenceInfoUrl = baseUrl + "app/chineseinteresting/sentence/get_sentence_info.action";
	/**
	 * 留言列表
	 */
	public static final String getSentenceCommentListUrl = baseUrl + "app/chineseinteresting/sentence/get_sentence_comment_list.action";
	/**
	 * 列表
	 */
	public static final String getSentenceInfoListUrl = baseUrl + "app/chineseinteresting/sentence/get_sentence_info_list.action";
	/**
	 * 添加留言
	 */
	public static final String addSentenceMsgCommentUrl = baseUrl
			+ "app/chineseinteresting/sentence/add_sentence_msg_comment.action";
	/**
	 * 列表
	 */
	public static final String getWeekTestListUrl = baseUrl + "app/chineseinteresting/weektest/get_week_test_list.action";
	/**
	 * 获取当前的周数
	 */
	public static final String getCurrentWeekUrl = baseUrl + "app/chineseinteresting/weektest/get_current_week.action";
	/**
	 * 我的每周测试列表
	 */
	public static final String getMineWeekTestListUrl = baseUrl + "app/chineseinteresting/weektest/get_mine_week_test_list.action";
	/**
	 * 添加每周测试答题详情信息
	 */
	public static final String addWeekTestInfoUrl = baseUrl + "app/common/modules/add_week_test_info.action";
}
