/*
 * Maps each layout name to a fixed int, so code can name a layout through a checked field instead
 * of a string. Every value shares the upper half 0x7f03, and the lower half climbs by one per
 * field in the names' sort order, from 0x0000 with no gaps or repeats. The class holds no state
 * and runs no code. Its sole contract is that each name has its own value. The sibling tables
 * R$menu and R$raw use the upper halves 0x7f0d and 0x7f05, so none of their values can equal one
 * here.
 */
package org.renlabex.wenba;

/**
 * Final and made only of static constants, so no instance or subclass is needed to read a value.
 * Each field is a compile-time constant, which has two effects. First, javac copies the number
 * into every class that reads it, so a class built against an older table keeps the older number
 * until it is rebuilt as well. Second, any field may serve as a switch case label, and two fields
 * holding the same number in one switch would fail to compile.
 */
public final class R$layout {
    /**
     * Lowest value, lower half 0x0000. In decimal it is 2130903040, that is 127 times 2^24 plus 3
     * times 2^16. The top bit is clear, so this and every later value is a large positive int, and
     * none can equal 0 or -1.
     */
    public static final int actionbar_indeterminate_progress = 0x7f030000;
    public static final int activity_account_security = 0x7f030001;
    public static final int activity_activity_diary_big = 0x7f030002;
    public static final int activity_add_card_label = 0x7f030003;
    public static final int activity_add_group_friends = 0x7f030004;
    /**
     * A name that is a prefix of another sorts first, so activity_add_group_friends takes 0x0004
     * and its longer form with _contact takes the next number, 0x0005.
     */
    public static final int activity_add_group_friends_contact = 0x7f030005;
    public static final int activity_big_picture = 0x7f030006;
    public static final int activity_breakthrough_content = 0x7f030007;
    public static final int activity_breakthrough_finish = 0x7f030008;
    public static final int activity_breakthrough_user_detail = 0x7f030009;
    public static final int activity_change_textbook = 0x7f03000a;
    public static final int activity_circle_layout = 0x7f03000b;
    /**
     * Worked position check: this is the thirteenth field, so its lower half is 12, written
     * 0x000c. In this table the lower half of any entry equals its zero-based place in the list,
     * which makes a hand-altered value that breaks the run easy to spot.
     */
    public static final int activity_city_list = 0x7f03000c;
    public static final int activity_comment_list = 0x7f03000d;
    public static final int activity_create_group = 0x7f03000e;
    public static final int activity_create_memory_card = 0x7f03000f;
    public static final int activity_create_radio = 0x7f030010;
    public static final int activity_create_read_card = 0x7f030011;
    /**
     * Both activity_debateinfo_ fields (0x0012, 0x0013) come ahead of the four
     * activity_debatewrong_ fields (0x0014 to 0x0017) because, at the first character where the
     * names part, 'i' sorts before 'w'.
     */
    public static final int activity_debateinfo_detail = 0x7f030012;
    public static final int activity_debateinfo_supporter = 0x7f030013;
    public static final int activity_debatewrong_content = 0x7f030014;
    public static final int activity_debatewrong_errorbook = 0x7f030015;
    public static final int activity_debatewrong_finish = 0x7f030016;
    public static final int activity_debatewrong_user_detail = 0x7f030017;
    public static final int activity_feedback = 0x7f030018;
    public static final int activity_find_password = 0x7f030019;
    public static final int activity_find_password_fillin_verify_code = 0x7f03001a;
    public static final int activity_find_password_sended_sms = 0x7f03001b;
    public static final int activity_group_user_detail = 0x7f03001c;
    public static final int activity_improve_personal_info = 0x7f03001d;
    public static final int activity_init = 0x7f03001e;
    public static final int activity_invite_step_friends = 0x7f03001f;
    public static final int activity_knowledge_bellesletters_detail = 0x7f030020;
    public static final int activity_knowledge_chinesecharacters_detail = 0x7f030021;
    public static final int activity_knowledge_chineseculture = 0x7f030022;
    public static final int activity_knowledge_literary = 0x7f030023;
    public static final int activity_login = 0x7f030024;
    public static final int activity_maintab = 0x7f030025;
    public static final int activity_masterclassics_info = 0x7f030026;
    public static final int activity_memory_card_detail = 0x7f030027;
    public static final int activity_memory_card_iat = 0x7f030028;
    public static final int activity_memory_card_recite_finish = 0x7f030029;
    public static final int activity_memory_card_test = 0x7f03002a;
    public static final int activity_message = 0x7f03002b;
    public static final int activity_mine_create_card = 0x7f03002c;
    public static final int activity_mine_group = 0x7f03002d;
    public static final int activity_mine_group_detail = 0x7f03002e;
    public static final int activity_mine_key = 0x7f03002f;
    public static final int activity_mine_piazzainfo = 0x7f030030;
    public static final int activity_mine_radio_detail = 0x7f030031;
    public static final int activity_mine_read = 0x7f030032;
    public static final int activity_mine_recite_textbook = 0x7f030033;
    public static final int activity_mine_weektest_list = 0x7f030034;
    public static final int activity_modify_password = 0x7f030035;
    public static final int activity_mustrecite_iat = 0x7f030036;
    public static final int activity_mustrecite_info = 0x7f030037;
    public static final int activity_photo_big = 0x7f030038;
    public static final int activity_piazzainfo = 0x7f030039;
    public static final int activity_piazzainfo_release = 0x7f03003a;
    public static final int activity_pk_chooseopponent = 0x7f03003b;
    public static final int activity_pk_detail = 0x7f03003c;
    public static final int activity_pk_finish = 0x7f03003d;
    public static final int activity_pk_randomcontent = 0x7f03003e;
    public static final int activity_play_voice = 0x7f03003f;
    public static final int activity_praise_detail = 0x7f030040;
    public static final int activity_privacy = 0x7f030041;
    public static final int activity_radio_other_detail = 0x7f030042;
    public static final int activity_radio_textbook = 0x7f030043;
    public static final int activity_radio_textbook_detail = 0x7f030044;
    public static final int activity_rank_detail = 0x7f030045;
    public static final int activity_rank_list = 0x7f030046;
    public static final int activity_rbjj_content = 0x7f030047;
    public static final int activity_read_card_detail = 0x7f030048;
    public static final int activity_readinfo_detail = 0x7f030049;
    public static final int activity_readinfo_mineread = 0x7f03004a;
    public static final int activity_recite_detail = 0x7f03004b;
    public static final int activity_recite_finish = 0x7f03004c;
    /**
     * register and register_succeed take 0x004d and 0x004e by the prefix rule. remind_content
     * follows at 0x004f, since register and remind part at the third letter, where 'g' sorts
     * before 'm'. reset_password comes next because remind and reset part at that same letter,
     * where 'm' sorts before 's'.
     */
    public static final int activity_register = 0x7f03004d;
    public static final int activity_register_succeed = 0x7f03004e;
    public static final int activity_remind_content = 0x7f03004f;
    public static final int activity_reset_password = 0x7f030050;
    public static final int activity_reset_password_succeed = 0x7f030051;
    public static final int activity_result = 0x7f030052;
    public static final int activity_rule = 0x7f030053;
    public static final int activity_select_job = 0x7f030054;
    public static final int activity_sentence_detail = 0x7f030055;
    public static final int activity_sentence_group_list = 0x7f030056;
    public static final int activity_sentence_list = 0x7f030057;
    public static final int activity_settings = 0x7f030058;
    public static final int activity_share = 0x7f030059;
    public static final int activity_show_big_pic = 0x7f03005a;
    public static final int activity_step_friends_detail = 0x7f03005b;
    public static final int activity_textbook_content = 0x7f03005c;
    public static final int activity_textbook_recite_content = 0x7f03005d;
    public static final int activity_textbook_section = 0x7f03005e;
    public static final int activity_webview = 0x7f03005f;
    public static final int activity_week_test = 0x7f030060;
    public static final int activity_wisper = 0x7f030061;
    /**
     * Last of the activity_ fields. That block runs from 0x0001 to 0x0062, which is 98 consecutive
     * values, one per field.
     */
    public static final int activity_writinfo_detail = 0x7f030062;
    /**
     * ad_bottom_item sits between the activity_ and adapter_ blocks. Against activity_ it differs
     * at the second letter, where 'c' sorts before 'd', so it comes after them. Against adapter_
     * it differs at the third character, where '_' (0x5F) sorts before 'a' (0x61), so it comes
     * before them. Hence its value, 0x0063, is exactly one past 0x0062.
     */
    public static final int ad_bottom_item = 0x7f030063;
    /**
     * First of the adapter_ fields, which span 0x0064 through 0x00b2: 178 minus 100 plus 1 gives
     * 79 entries.
     */
    public static final int adapter_addfeedback_item = 0x7f030064;
    public static final int adapter_backgroundmusic_item = 0x7f030065;
    public static final int adapter_breakthrough_item = 0x7f030066;
    public static final int adapter_check_contingent_member = 0x7f030067;
    public static final int adapter_chineseculture_classification_item = 0x7f030068;
    public static final int adapter_city_child = 0x7f030069;
    public static final int adapter_city_group = 0x7f03006a;
    public static final int adapter_comment_list = 0x7f03006b;
    public static final int adapter_con_message_item = 0x7f03006c;
    public static final int adapter_custom_share = 0x7f03006d;
    public static final int adapter_day_item = 0x7f03006e;
    public static final int adapter_debate_user_comment = 0x7f03006f;
    public static final int adapter_debateinfo_item = 0x7f030070;
    public static final int adapter_debatewrong_errorbook_item = 0x7f030071;
    public static final int adapter_delete_groupuser_item = 0x7f030072;
    public static final int adapter_doings_image = 0x7f030073;
    public static final int adapter_doings_ineresting_image = 0x7f030074;
    /**
     * The _child and _group suffixes sort with 'c' before 'g'. So in both such pairs here,
     * adapter_city_ (0x0069, 0x006a) and adapter_friend_ (0x0075, 0x0076), the _child form holds
     * the lower number.
     */
    public static final int adapter_friend_child = 0x7f030075;
    public static final int adapter_friend_group = 0x7f030076;
    public static final int adapter_groupuser_detail_item = 0x7f030077;
    public static final int adapter_groupusershare_item = 0x7f030078;
    public static final int adapter_history_textbook_item = 0x7f030079;
    public static final int adapter_home_function_item = 0x7f03007a;
    public static final int adapter_homefunctionname_item = 0x7f03007b;
    public static final int adapter_image_item = 0x7f03007c;
    public static final int adapter_knowledge_bellesletters_item = 0x7f03007d;
    public static final int adapter_knowledge_chinesecharacters_item = 0x7f03007e;
    public static final int adapter_knowledge_chinesecharactersclassification_item = 0x7f03007f;
    public static final int adapter_knowledge_chineseculture_item = 0x7f030080;
    public static final int adapter_knowledge_literary_item = 0x7f030081;
    public static final int adapter_masterclassics_classification_item = 0x7f030082;
    public static final int adapter_masterclassics_info_item = 0x7f030083;
    public static final int adapter_memory_card_detail = 0x7f030084;
    public static final int adapter_memory_card_item = 0x7f030085;
    public static final int adapter_message_item = 0x7f030086;
    public static final int adapter_mine_memory_card_item = 0x7f030087;
    public static final int adapter_mine_tbkb_item = 0x7f030088;
    public static final int adapter_mineradio_detail_item = 0x7f030089;
    public static final int adapter_mineweektest_item = 0x7f03008a;
    public static final int adapter_mustrecite_classification_item = 0x7f03008b;
    public static final int adapter_mustrecite_info_item = 0x7f03008c;
    public static final int adapter_my_contingent_list_item = 0x7f03008d;
    public static final int adapter_otherradio_detail_item = 0x7f03008e;
    public static final int adapter_photo_big = 0x7f03008f;
    public static final int adapter_piazzainfo_comment = 0x7f030090;
    public static final int adapter_piazzainfo_item = 0x7f030091;
    public static final int adapter_pk_history_item = 0x7f030092;
    public static final int adapter_popupwindow_list = 0x7f030093;
    public static final int adapter_praisedetail_item = 0x7f030094;
    public static final int adapter_radio_classification_item = 0x7f030095;
    public static final int adapter_rank_list_item = 0x7f030096;
    public static final int adapter_rbjj_content_item = 0x7f030097;
    public static final int adapter_rbjj_extracurricular_type_item = 0x7f030098;
    public static final int adapter_readinfo_item = 0x7f030099;
    public static final int adapter_readinfo_moreanswer_item = 0x7f03009a;
    public static final int adapter_recommended_item = 0x7f03009b;
    public static final int adapter_remind_content_item = 0x7f03009c;
    public static final int adapter_section_item = 0x7f03009d;
    public static final int adapter_send_accept = 0x7f03009e;
    public static final int adapter_sentence_comment_list = 0x7f03009f;
    public static final int adapter_sentence_group_item = 0x7f0300a0;
    public static final int adapter_sentence_list_item = 0x7f0300a1;
    public static final int adapter_step_friend_add_friend_contact_list_item = 0x7f0300a2;
    public static final int adapter_step_friend_add_friend_nearby_list_item = 0x7f0300a3;
    public static final int adapter_step_friend_add_friend_search_list_item = 0x7f0300a4;
    public static final int adapter_system_msg_item = 0x7f0300a5;
    public static final int adapter_tbkb_section_item = 0x7f0300a6;
    public static final int adapter_textbook_content_item = 0x7f0300a7;
    public static final int adapter_textbook_user_recite_item = 0x7f0300a8;
    public static final int adapter_textbookradio_classification_grade_item = 0x7f0300a9;
    public static final int adapter_textbookradio_classification_item = 0x7f0300aa;
    public static final int adapter_textbookradio_detail_item = 0x7f0300ab;
    public static final int adapter_userlevel_item = 0x7f0300ac;
    public static final int adapter_userradio_detail_item = 0x7f0300ad;
    public static final int adapter_voice_info_item = 0x7f0300ae;
    public static final int adapter_wisper_item = 0x7f0300af;
    public static final int adapter_worship_content_item = 0x7f0300b0;
    public static final int adapter_writinfo_item = 0x7f0300b1;
    public static final int adapter_writinfo_moreanswer_item = 0x7f0300b2;
    /**
     * The _left and _right forms take 0x00b3 and 0x00b4, the _left form lower because 'l' sorts
     * before 'r'.
     */
    public static final int chatting_item_msg_text_left = 0x7f0300b3;
    public static final int chatting_item_msg_text_right = 0x7f0300b4;
    public static final int content_frame = 0x7f0300b5;
    public static final int custom_facerelativelayout = 0x7f0300b6;
    public static final int debateinfo_facerelativelayout = 0x7f0300b7;
    public static final int description_tips = 0x7f0300b8;
    /**
     * First of the dialog_ fields, 0x00b9 through 0x00d6, thirty values. Within them, dialog_debug
     * precedes dialog_debug_log_info by the prefix rule.
     */
    public static final int dialog_add_contingent_member_verify = 0x7f0300b9;
    public static final int dialog_add_feedback_verify = 0x7f0300ba;
    public static final int dialog_add_friend_verify = 0x7f0300bb;
    public static final int dialog_add_phone = 0x7f0300bc;
    public static final int dialog_add_sentence_comment = 0x7f0300bd;
    public static final int dialog_auto_location = 0x7f0300be;
    public static final int dialog_countdown = 0x7f0300bf;
    public static final int dialog_custom_alert = 0x7f0300c0;
    public static final int dialog_custom_date_picker = 0x7f0300c1;
    public static final int dialog_custom_progress = 0x7f0300c2;
    public static final int dialog_custom_quit = 0x7f0300c3;
    public static final int dialog_custom_update = 0x7f0300c4;
    public static final int dialog_custom_wait = 0x7f0300c5;
    public static final int dialog_debatesupport = 0x7f0300c6;
    public static final int dialog_debug = 0x7f0300c7;
    public static final int dialog_debug_log_info = 0x7f0300c8;
    public static final int dialog_delete_tips = 0x7f0300c9;
    public static final int dialog_dismiss_group = 0x7f0300ca;
    public static final int dialog_experience_tips = 0x7f0300cb;
    public static final int dialog_guagua = 0x7f0300cc;
    public static final int dialog_interpretation = 0x7f0300cd;
    public static final int dialog_join_contingent_verify = 0x7f0300ce;
    public static final int dialog_join_group_verify = 0x7f0300cf;
    public static final int dialog_keynumber_tips = 0x7f0300d0;
    public static final int dialog_navigator = 0x7f0300d1;
    public static final int dialog_pic = 0x7f0300d2;
    public static final int dialog_playvideo = 0x7f0300d3;
    public static final int dialog_select_pic = 0x7f0300d4;
    public static final int dialog_tips = 0x7f0300d5;
    public static final int dialog_voice = 0x7f0300d6;
    /**
     * divider stands alone at 0x00d7. It comes after the dialog_ block because its third letter
     * 'v' follows the 'a' of dialog, and before the fragment_ block because 'd' precedes 'f'.
     */
    public static final int divider = 0x7f0300d7;
    /**
     * First of the fragment_ fields, 0x00d8 through 0x00ef, 24 consecutive values.
     */
    public static final int fragment_accumulation = 0x7f0300d8;
    public static final int fragment_bellesletters = 0x7f0300d9;
    public static final int fragment_breakthrough = 0x7f0300da;
    public static final int fragment_card = 0x7f0300db;
    public static final int fragment_chinesecharacters = 0x7f0300dc;
    public static final int fragment_chineseculture = 0x7f0300dd;
    public static final int fragment_classics = 0x7f0300de;
    public static final int fragment_debate = 0x7f0300df;
    public static final int fragment_debatewrong = 0x7f0300e0;
    public static final int fragment_home = 0x7f0300e1;
    public static final int fragment_literary = 0x7f0300e2;
    public static final int fragment_master = 0x7f0300e3;
    public static final int fragment_mine = 0x7f0300e4;
    public static final int fragment_msg = 0x7f0300e5;
    public static final int fragment_mustrecite = 0x7f0300e6;
    public static final int fragment_pk = 0x7f0300e7;
    public static final int fragment_radiostation = 0x7f0300e8;
    public static final int fragment_rbjj = 0x7f0300e9;
    public static final int fragment_read = 0x7f0300ea;
    public static final int fragment_remind = 0x7f0300eb;
    public static final int fragment_sentence = 0x7f0300ec;
    public static final int fragment_tbkb = 0x7f0300ed;
    public static final int fragment_textbook = 0x7f0300ee;
    public static final int fragment_writ = 0x7f0300ef;
    /**
     * gridview_test through listitem_device fill 0x00f0 through 0x00f6 in plain letter order.
     * indexlistview_dialog precedes item_face because 'n' sorts before 't' at the second letter.
     */
    public static final int gridview_test = 0x7f0300f0;
    public static final int image_indicator_layout = 0x7f0300f1;
    public static final int indexlistview_dialog = 0x7f0300f2;
    public static final int item_face = 0x7f0300f3;
    public static final int item_message = 0x7f0300f4;
    public static final int layout_chat = 0x7f0300f5;
    public static final int listitem_device = 0x7f0300f6;
    /**
     * main also names a field in R$menu, whose value is 0x7f0d0001. The two fields share a name
     * but not a number, so the class that qualifies main decides which value a caller gets.
     */
    public static final int main = 0x7f0300f7;
    public static final int memory_card_view = 0x7f0300f8;
    /**
     * pay takes 0x00f9 and pay_result the next value, 0x00fa, by the prefix rule.
     */
    public static final int pay = 0x7f0300f9;
    public static final int pay_result = 0x7f0300fa;
    /**
     * pop_add_record, at 0x00fb, comes before every popup_ field because at the fourth character
     * '_' sorts before 'u'.
     */
    public static final int pop_add_record = 0x7f0300fb;
    public static final int popup_correct_alert = 0x7f0300fc;
    public static final int popup_exit = 0x7f0300fd;
    public static final int popup_identification_upload = 0x7f0300fe;
    /**
     * Among the popup_menu_contingent names, the bare form comes first (0x00ff). Then _chat_ comes
     * before _check_ since 'a' sorts before 'e', and in each pair _manager comes before _member
     * for the same reason, giving 0x0100 through 0x0103.
     */
    public static final int popup_menu_contingent = 0x7f0300ff;
    public static final int popup_menu_contingent_chat_manager = 0x7f030100;
    public static final int popup_menu_contingent_chat_member = 0x7f030101;
    public static final int popup_menu_contingent_check_manager = 0x7f030102;
    public static final int popup_menu_contingent_check_member = 0x7f030103;
    public static final int popup_menu_step_friend = 0x7f030104;
    public static final int popup_photo_select = 0x7f030105;
    public static final int popup_sex_select = 0x7f030106;
    public static final int popup_start_tips = 0x7f030107;
    /**
     * pull_to_refresh_footer and _header take 0x0108 and 0x0109. They come before the
     * pullgridview_ and pulllistview_ fields because '_' sorts before 'g', and the grid names come
     * before the list names since 'g' sorts before 'l'. The three pull_to_refresh_header forms
     * thus have three separate values, 0x0109, 0x010a and 0x010d, none an alias of another.
     */
    public static final int pull_to_refresh_footer = 0x7f030108;
    public static final int pull_to_refresh_header = 0x7f030109;
    public static final int pullgridview_pull_to_refresh_header = 0x7f03010a;
    public static final int pullgridview_view_custom_refresh_listview = 0x7f03010b;
    public static final int pulllistview_pull_listfooter_more = 0x7f03010c;
    public static final int pulllistview_pull_to_refresh_header = 0x7f03010d;
    public static final int pulllistview_view_custom_refresh_listview = 0x7f03010e;
    public static final int remind_view = 0x7f03010f;
    public static final int slidingmenumain = 0x7f030110;
    /**
     * The six ssdk_oks_skyblue_ fields hold 0x0111 through 0x0116. editpage precedes its
     * _at_layout and _inc_image_layout forms by the prefix rule, and share_actionbar precedes the
     * two share_platform_list forms because 'a' sorts before 'p'.
     */
    public static final int ssdk_oks_skyblue_editpage = 0x7f030111;
    public static final int ssdk_oks_skyblue_editpage_at_layout = 0x7f030112;
    public static final int ssdk_oks_skyblue_editpage_inc_image_layout = 0x7f030113;
    public static final int ssdk_oks_skyblue_share_actionbar = 0x7f030114;
    public static final int ssdk_oks_skyblue_share_platform_list = 0x7f030115;
    public static final int ssdk_oks_skyblue_share_platform_list_item = 0x7f030116;
    public static final int toast_view_actionsheet = 0x7f030117;
    public static final int toast_word_view = 0x7f030118;
    public static final int turnpalte_inner_view = 0x7f030119;
    /**
     * First of the view_ fields, 0x011a through 0x0131, which is 305 minus 282 plus 1, or 24
     * values.
     */
    public static final int view_banner_content = 0x7f03011a;
    public static final int view_bottom_nav_bar = 0x7f03011b;
    public static final int view_contingent_message = 0x7f03011c;
    public static final int view_criclemenulayout = 0x7f03011d;
    public static final int view_edittext_clear = 0x7f03011e;
    public static final int view_load_wait = 0x7f03011f;
    public static final int view_message_acceptrecord = 0x7f030120;
    public static final int view_message_content = 0x7f030121;
    public static final int view_message_pic = 0x7f030122;
    public static final int view_message_sendrecord = 0x7f030123;
    public static final int view_my_contingent = 0x7f030124;
    public static final int view_my_group_contentdetail = 0x7f030125;
    public static final int view_my_rbjj = 0x7f030126;
    public static final int view_my_settings = 0x7f030127;
    public static final int view_my_step_friends = 0x7f030128;
    public static final int view_my_tbkb = 0x7f030129;
    public static final int view_popupalertwindow = 0x7f03012a;
    public static final int view_popuplistwindow = 0x7f03012b;
    public static final int view_search_group = 0x7f03012c;
    public static final int view_step_friends_message = 0x7f03012d;
    /**
     * The view_title_ names order by the letter after view_title_: the 'b' of bar, then the 'n' of
     * nav, then the 't' of tab. Between the two nav forms, nav_bar precedes nav_knowledge_bar
     * since 'b' sorts before 'k', so the four take 0x012e through 0x0131.
     */
    public static final int view_title_bar = 0x7f03012e;
    public static final int view_title_nav_bar = 0x7f03012f;
    public static final int view_title_nav_knowledge_bar = 0x7f030130;
    public static final int view_title_tab_nav_bar = 0x7f030131;
    /**
     * viewpager comes after every view_ field, since at the fifth character '_' sorts before 'p'.
     */
    public static final int viewpager = 0x7f030132;
    /**
     * Highest value, lower half 0x0133, or 307. With the run starting at 0 and never skipping, the
     * table holds 308 layout constants, matching the count of fields.
     */
    public static final int window_add_record = 0x7f030133;
}
