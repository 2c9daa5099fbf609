/*
 * Maps names to fixed int values, one public static final field per name, with nothing computed at
 * run time. The class keeps no instance state, and its only other member is an empty public
 * constructor, so callers read the fields through the class name. Each field is a compile-time
 * constant set from a literal, so the Java compiler copies the value into every class that reads
 * it; a changed value reaches those classes only when they are recompiled. Fields are declared in
 * character-code order of their names, while the values follow their own numbering, so fields that
 * sit next to each other in the file rarely have nearby values.
 */
package org.renlabex.wenba;

/**
 * Final, and every member is static, so the class cannot be subclassed and serves only as a
 * namespace of constants. It declares 887 fields, one per line. The smallest value is 2131230720
 * (left) and the largest is 2131231606 (menu_stop), which are 886 apart.
 */
public final class R$id
{
  /**
   * Names that begin with an uppercase letter come first because the ordering compares character
   * codes, and every uppercase letter sorts below every lowercase one. That is why
   * ChooseTextBookImageView, FaceRelativeLayout and GridLayout1 come before accept. The value
   * 2131231430 has no link to its place in the file, so inserting a field anywhere leaves every
   * other value unchanged.
   */
  public static final int ChooseTextBookImageView = 2131231430;
  public static final int FaceRelativeLayout = 2131231307;
  public static final int GridLayout1 = 2131231434;
  /**
   * accept, add, added, delete and wait take the consecutive values 2131231167 to 2131231171 in
   * that order, with remark one below at 2131231166. Because they are int constants, they can
   * serve directly as case labels, and a switch listing several of them gets distinct labels
   * because the five values differ.
   */
  public static final int accept = 2131231167;
  /**
   * acceptLayout, message_icon, acceptName, acceptPraiseTextView, acceptTime and
   * acceptContentLayout fill 2131231196 to 2131231201. The send* fields fill 2131231191 to
   * 2131231195 as sendLayout, sendTime, sendPraiseTextView, sendName, sendContentLayout. The two
   * sets have the same shape but a different internal order, so code that pairs them must match by
   * name, not by offset from the layout value.
   */
  public static final int acceptContentLayout = 2131231201;
  public static final int acceptLayout = 2131231196;
  public static final int acceptName = 2131231198;
  public static final int acceptPraiseTextView = 2131231199;
  public static final int acceptTime = 2131231200;
  public static final int accountLayout = 2131231130;
  public static final int accountTextView = 2131231570;
  public static final int accuracyRateTextView = 2131231146;
  /**
   * accuracyRateTitleTextVie (2131231287) and accuracyRateTitleTextView (2131231145) are separate
   * constants that differ by their final letter and by 142 in value. Choosing the wrong one still
   * compiles and quietly yields the other number.
   */
  public static final int accuracyRateTitleTextVie = 2131231287;
  public static final int accuracyRateTitleTextView = 2131231145;
  /**
   * accuracyrate_title_textview, accuracyrate_textview, ranked_title_textview,
   * score_title_textview and score_textview run consecutively from 2131231407 to 2131231411. Each
   * title field that has a matching value field sits one below it, as in 2131231407 and
   * 2131231408. ranked_title_textview, at 2131231409, has no _textview partner.
   */
  public static final int accuracyrate_textview = 2131231408;
  public static final int accuracyrate_title_textview = 2131231407;
  public static final int actionbarLayout = 2131231512;
  public static final int ad_item_v = 2131231158;
  public static final int ad_rl = 2131231532;
  public static final int add = 2131231168;
  public static final int addAndMineLinearLayout = 2131231426;
  public static final int addAnswerTextView = 2131231075;
  public static final int addButton = 2131231428;
  public static final int addImageButton = 2131231045;
  /**
   * deleteImageView, smileLayout, smileButton, contentEditText, addImageLayout, addImageButton,
   * uploadPicTextView, customHorizontalScrollView and releaseButton run without gaps from
   * 2131231040 to 2131231048. addImageButton is one above addImageLayout, while addButton, at
   * 2131231428, lies outside this run.
   */
  public static final int addImageLayout = 2131231044;
  public static final int addSentenceCommentButton = 2131231129;
  public static final int addTextBookTextView = 2131231432;
  public static final int addTextView = 2131231277;
  public static final int addWritinfoTextView = 2131231152;
  /**
   * add_form_contact and add_form_contact_text are 2131230760 and 2131230761. They come right
   * after name (2131230758) and search (2131230759) and right before listView (2131230762), a
   * value order that the alphabetical declarations spread across the file.
   */
  public static final int add_form_contact = 2131230760;
  public static final int add_form_contact_text = 2131230761;
  public static final int added = 2131231169;
  public static final int allContentTextView = 2131231281;
  public static final int answerOneTextView = 2131231267;
  public static final int answerTwoTextView = 2131231268;
  public static final int anthorEditText = 2131230825;
  public static final int appay_btn = 2131231475;
  public static final int area = 2131230816;
  public static final int areaTextView = 2131231243;
  /**
   * areaTitleTextView (2131230906) and areatitleTextView (2131230815) differ only in the case of
   * one letter. Java identifiers are case-sensitive, so both compile, and each names its own
   * value, 91 apart.
   */
  public static final int areaTitleTextView = 2131230906;
  public static final int areatitleTextView = 2131230815;
  public static final int atDescTextView = 2131231522;
  public static final int atLayout = 2131231517;
  public static final int atTextView = 2131231521;
  public static final int attention_car_Layout = 2131231002;
  public static final int auditImageView = 2131231232;
  public static final int authorTextView = 2131231225;
  public static final int backImageView = 2131231524;
  public static final int backgroundmusicNameTextView = 2131231162;
  public static final int backgroundmusicRecyclerView = 2131230849;
  public static final int backgroundmusicSoundTextView = 2131230850;
  public static final int backgroundmusicTextView = 2131230848;
  public static final int bar = 2131231190;
  public static final int bargain = 2131231352;
  public static final int bbRelativeLayout = 2131231598;
  public static final int beginTime = 2131231361;
  public static final int beiLinearLayout = 2131231101;
  public static final int beiRelativeLayout = 2131231098;
  public static final int bf_linearLayout = 2131231358;
  public static final int bf_seekBar = 2131231363;
  public static final int birthday = 2131230905;
  public static final int birthdayTitleTextView = 2131230904;
  public static final int both = 2131230733;
  public static final int bottomLinearLayout = 2131230764;
  public static final int bottomRelativeLayout = 2131230763;
  public static final int bottomTextView = 2131231350;
  public static final int bottomView = 2131231505;
  public static final int bottombar_navLayout = 2131231552;
  public static final int bottombar_rightLayout = 2131231548;
  public static final int bottomtipsTextView = 2131231091;
  /**
   * Each box_* field opens a group of three consecutive values, followed by its value field and
   * then its units field. box_steps is 2131231450, with step_value and step_units at 2131231451
   * and 2131231452. box_distance (2131231453), box_pace (2131231457), box_speed (2131231460) and
   * box_calories (2131231463) follow the same pattern, so in every group the value field is the
   * box + 1 and the units field is the box + 2.
   */
  public static final int box_calories = 2131231463;
  public static final int box_distance = 2131231453;
  public static final int box_pace = 2131231457;
  public static final int box_speed = 2131231460;
  public static final int box_steps = 2131231450;
  public static final int breakthroughImageView = 2131230769;
  public static final int btn_face = 2131231309;
  public static final int btn_pic = 2131231310;
  /**
   * The record controls form triples of button, image and text. btn_record_complete,
   * recrod_complete_img and record_complete_txt are 2131230864 to 2131230866, and
   * btn_record_upload with its image and text are 2131230867 to 2131230869. The reset triple is
   * btn_record_reset 2131230859, recrod_reset_img 2131230860 and resetTextView 2131230861.
   * iv_btn_record, at 2131230862, sits between that triple and record_continue_txt at 2131230863.
   */
  public static final int btn_record_complete = 2131230864;
  public static final int btn_record_reset = 2131230859;
  public static final int btn_record_upload = 2131230867;
  public static final int btn_send = 2131231311;
  /**
   * but_01, but_02 and but_03 are 2131230842 to 2131230844. chooseRadioGroup (2131230841) comes
   * directly before them and recordLinearLayout (2131230845) directly after, so the three buttons'
   * values step by one in suffix order.
   */
  public static final int but_01 = 2131230842;
  public static final int but_02 = 2131230843;
  public static final int but_03 = 2131230844;
  /**
   * button_desired_pace_lower (2131231467) and button_desired_pace_raise (2131231470) bracket
   * desired_pace_label and desired_pace_value at 2131231468 and 2131231469. desired_pace_control
   * is one below, at 2131231466. The numbering therefore runs control, lower, label, value, raise,
   * even though the button_ names are declared far from the desired_ ones.
   */
  public static final int button_desired_pace_lower = 2131231467;
  public static final int button_desired_pace_raise = 2131231470;
  public static final int buyKeyButton = 2131231019;
  public static final int calories_units = 2131231465;
  public static final int calories_value = 2131231464;
  public static final int cameraButton = 2131231364;
  /**
   * cancel1Button (2131230796) and confirmButton (2131230797) follow xueqiTextView (2131230795)
   * directly. cancel1Button is a different constant from cancelButton at 2131231319, so the digit
   * in the name selects a different value.
   */
  public static final int cancel1Button = 2131230796;
  public static final int cancelBackgroundLayout = 2131231536;
  public static final int cancelButton = 2131231319;
  public static final int cancelImage = 2131231538;
  public static final int cancelImageView = 2131231558;
  public static final int cancelLine = 2131231539;
  public static final int cancelLinearLayout = 2131231329;
  /**
   * cancelRelativeLayout, cancelBackgroundLayout, cancelTextView, cancelImage and cancelLine take
   * 2131231535 to 2131231539 in that order. titleRelativeLayout continues at 2131231540, so the
   * cancel set forms one unbroken run.
   */
  public static final int cancelRelativeLayout = 2131231535;
  public static final int cancelTextView = 2131231537;
  public static final int canyuNumberTextView = 2131230875;
  public static final int cardNumberTextView = 2131231274;
  public static final int cardSourceEditText = 2131230826;
  public static final int cardTextView = 2131231142;
  public static final int cardTitleTextView = 2131231141;
  public static final int cardcontentEditText = 2131230827;
  public static final int cenLinearLayout = 2131231138;
  public static final int centerLinearLayout = 2131230846;
  public static final int centerRelativeLayout = 2131231114;
  public static final int certification = 2131231181;
  public static final int changeCityDescTextView = 2131231327;
  public static final int changeDomainButton = 2131231341;
  public static final int changeLinearLayout = 2131230788;
  public static final int changeTextView = 2131230922;
  public static final int check = 2131231479;
  public static final int checkedImageView = 2131231527;
  public static final int checkpointTextView = 2131231286;
  public static final int chineseTextView = 2131231403;
  public static final int chooseObjectTextView = 2131230840;
  public static final int chooseRadioGroup = 2131230841;
  public static final int chooseTextView = 2131231414;
  public static final int chuTextView = 2131231023;
  public static final int circleFrameLayout = 2131231413;
  public static final int circleMenuLayout = 2131231554;
  public static final int circularSeekBar1 = 2131231099;
  public static final int classLinearLayout = 2131231396;
  public static final int classTextView = 2131231397;
  public static final int classdescriptionTextView = 2131231398;
  public static final int clearButton = 2131231555;
  public static final int clearCacheButton = 2131231342;
  public static final int closeImageView = 2131231515;
  public static final int closeTextView = 2131231356;
  public static final int collectionImageView = 2131230872;
  public static final int commentBottomLayout = 2131231229;
  public static final int commentBottomTextView = 2131230811;
  public static final int commentCountTextView = 2131230807;
  public static final int commentLinearLayoutForListView = 2131231228;
  public static final int commentNumberTextView = 2131231230;
  public static final int commentTextView = 2131230808;
  public static final int confirm = 2131230908;
  public static final int confirmButton = 2131230797;
  public static final int confirmTextView = 2131230836;
  public static final int confirmTitleTextView = 2131231030;
  public static final int confirm_password = 2131231031;
  public static final int contentEditText = 2131231043;
  public static final int contentLinearLayout = 2131230837;
  public static final int contentScrollView = 2131231154;
  /**
   * contentTextView (2131230885) and contentTextview (2131231227) differ only in the case of the
   * v. content_textview (2131231492) is a third, separate constant, so these three similar names
   * give three different values.
   */
  public static final int contentTextView = 2131230885;
  public static final int contentTextview = 2131231227;
  public static final int content_frame = 2131231306;
  public static final int content_textview = 2131231492;
  public static final int coverImageView = 2131231139;
  /**
   * create (2131230824) ends a run that starts at photoLayout (2131230812) and covers photo,
   * uploadTextView, the area, school, textbook, group and description title and edit fields.
   * Within each title and edit pair, the title is one below its edit field; for example,
   * schooltitleTextView is 2131230817 and schoolnameEditText is 2131230818.
   */
  public static final int create = 2131230824;
  public static final int createDateTextView = 2131231178;
  public static final int createTimeTextView = 2131231279;
  public static final int currencyTextView = 2131231599;
  public static final int currentKeyNumberTextView = 2131231472;
  public static final int customHorizontalScrollView = 2131231047;
  public static final int cyTextView = 2131231380;
  public static final int cynumberTextView = 2131231204;
  public static final int datePicker = 2131231337;
  public static final int dateTimeTextView = 2131231069;
  public static final int debateInfoLinearLayout = 2131230870;
  public static final int debatePicImageView = 2131230873;
  public static final int delete = 2131231170;
  public static final int deleteImageView = 2131231040;
  public static final int deleteTextView = 2131231179;
  public static final int descriptionContentTextView = 2131230784;
  public static final int descriptionEditText = 2131230823;
  public static final int descriptionTextView = 2131230768;
  public static final int descriptionTitleTextView = 2131230907;
  public static final int descriptiontitleTextView = 2131230822;
  public static final int desired_pace_control = 2131231466;
  public static final int desired_pace_label = 2131231468;
  public static final int desired_pace_value = 2131231469;
  public static final int deskImageView = 2131231418;
  /**
   * destextView1 through destextView4 are not consecutive. destextView1 is 2131231014,
   * keyNumberTextView takes 2131231015, and destextView2 to destextView4 follow at 2131231016 to
   * 2131231018. Adding an offset to destextView1 based on the suffix number would therefore give
   * wrong results.
   */
  public static final int destextView1 = 2131231014;
  public static final int destextView2 = 2131231016;
  public static final int destextView3 = 2131231017;
  public static final int destextView4 = 2131231018;
  public static final int device_address = 2131231448;
  public static final int device_name = 2131231447;
  public static final int dialogButtonLayout = 2131231340;
  public static final int disabled = 2131230730;
  public static final int dismiss = 2131231480;
  public static final int distance = 2131231278;
  public static final int distance_units = 2131231455;
  public static final int distance_value = 2131231454;
  public static final int divider = 2131231010;
  public static final int dyTextView = 2131230921;
  public static final int editText = 2131231556;
  public static final int emptyrulesTextView = 2131230887;
  public static final int englishTextView = 2131231405;
  public static final int errorbookLinearLayout = 2131231205;
  public static final int et_sendmessage = 2131231313;
  public static final int evenLinearLayout = 2131231293;
  public static final int evenlevelNameTextView = 2131231294;
  public static final int evenlevelScoreTextView = 2131231295;
  public static final int exactTextView = 2131231320;
  public static final int exit = 2131231481;
  public static final int facerelativelayout = 2131230806;
  public static final int fanhuikapianImageButton = 2131231106;
  public static final int feedbackItemLinearLayout = 2131231159;
  public static final int feedbackLayout = 2131231132;
  public static final int feedbackTextView = 2131231571;
  public static final int female = 2131231487;
  public static final int fill = 2131230729;
  public static final int finishButton = 2131230757;
  public static final int finishLinearLayout = 2131230991;
  public static final int finishTextView = 2131230767;
  public static final int firstTextView = 2131231107;
  public static final int fiveDescriptionTextView = 2131231124;
  public static final int fiveTextView = 2131231123;
  public static final int flip = 2131230735;
  public static final int footerProgressBar = 2131231510;
  public static final int footerTextView = 2131231509;
  public static final int forget_password = 2131230927;
  public static final int fourDescriptionTextView = 2131231122;
  public static final int fourTextView = 2131231121;
  public static final int friendName = 2131231231;
  public static final int friendsVerifyCheckBox = 2131231064;
  public static final int fullscreen = 2131230723;
  public static final int functionImageView = 2131231215;
  public static final int functionItemLinearLayout = 2131231214;
  public static final int functionNameTextView = 2131231216;
  public static final int galleryButton = 2131231365;
  public static final int gaoTextView = 2131231024;
  public static final int get_verify_code = 2131230895;
  public static final int gif = 2131231601;
  public static final int gradeTextView = 2131230793;
  public static final int gradeTitleTextView = 2131230792;
  /**
   * gridView (2131230838), gridView1 (2131231136) and gridview (2131230736) are three independent
   * constants whose names differ only by a suffix or by letter case. gridview is 102 below
   * gridView.
   */
  public static final int gridView = 2131230838;
  public static final int gridView1 = 2131231136;
  public static final int gridview = 2131230736;
  public static final int groupName = 2131231186;
  public static final int groupNumberTextView = 2131231241;
  public static final int groupTextView = 2131231211;
  public static final int groupTitleTextView = 2131231177;
  public static final int groupnameEditText = 2131230821;
  public static final int groupnameTextView = 2131231240;
  public static final int grouptitleTextView = 2131230820;
  public static final int guaTextView = 2131231348;
  public static final int guaguaTextView = 2131231032;
  public static final int hScrollView = 2131231519;
  public static final int headImageView = 2131230975;
  public static final int headLinearLayout = 2131230982;
  public static final int headTopTextView = 2131231506;
  public static final int headView = 2131231507;
  /**
   * head_contentLayout, head_arrowImageView, head_progressBar, head_tipsTextView and
   * head_lastUpdatedTextView start a run from 2131231500 to 2131231510. The run continues with
   * bottomView, headTopTextView, headView, refreshListView, footerTextView and footerProgressBar.
   * The pull_to_refresh_* fields come directly before it, at 2131231496 to 2131231499.
   */
  public static final int head_arrowImageView = 2131231501;
  public static final int head_contentLayout = 2131231500;
  public static final int head_lastUpdatedTextView = 2131231504;
  public static final int head_progressBar = 2131231502;
  public static final int head_tipsTextView = 2131231503;
  public static final int header = 2131231332;
  public static final int headerLinearLayout = 2131231127;
  public static final int header_layout = 2131230799;
  public static final int homeFunctionRecyclerView = 2131231213;
  public static final int homeRelativeLayout = 2131231591;
  public static final int homefunctionnameTextView = 2131231212;
  /**
   * id_circle_menu_item_center is declared before the image and text variants because c sorts
   * before i and t. Its value, 2131230745, is two above id_circle_menu_item_image (2131230743) and
   * one above id_circle_menu_item_text (2131230744).
   */
  public static final int id_circle_menu_item_center = 2131230745;
  public static final int id_circle_menu_item_image = 2131230743;
  public static final int id_circle_menu_item_text = 2131230744;
  public static final int id_textview = 2131231474;
  public static final int imageLayout = 2131231367;
  public static final int imageLinearLayoutForListView = 2131231249;
  public static final int imageRemoveBtn = 2131231523;
  public static final int imageView = 2131231188;
  public static final int imageView1 = 2131231208;
  public static final int imageView2 = 2131231209;
  public static final int imageView3 = 2131231210;
  public static final int imagesLinearLayout = 2131231520;
  public static final int imgView = 2131231217;
  public static final int inboxTitleNavBarView = 2131231151;
  public static final int indexView = 2131231581;
  public static final int indicater_layout = 2131231438;
  public static final int indicator = 2131231176;
  public static final int init_flipper = 2131230909;
  public static final int interestingTextView = 2131231404;
  public static final int interesting_linearlayout = 2131231493;
  public static final int invite = 2131230914;
  public static final int item_iv_face = 2131231439;
  public static final int item_message_iv_menu = 2131231440;
  public static final int item_message_iv_vatar = 2131231442;
  public static final int item_message_tv_content = 2131231443;
  public static final int item_message_tv_nickname = 2131231444;
  public static final int item_message_tv_time = 2131231441;
  public static final int iv_btn_record = 2131230862;
  public static final int iv_image = 2131231316;
  public static final int iv_tag = 2131231312;
  public static final int iv_userhead = 2131231303;
  public static final int jcbbTextView = 2131231066;
  public static final int jibenLinearLayout = 2131230898;
  public static final int kbstartBeiImageButton = 2131231102;
  public static final int keyNumberEditText = 2131231473;
  public static final int keyNumberLinearLayout = 2131231390;
  public static final int keyNumberTextView = 2131231015;
  public static final int keyNumberTitleTextView = 2131231471;
  public static final int keyTextView = 2131231370;
  public static final int keywordsEditText = 2131231583;
  public static final int knowledgeChineseCultureLinearLayout = 2131231220;
  public static final int knowledgeLiteraryNameTextView = 2131231219;
  public static final int knowledgeLiteraryRelativeLayout = 2131231218;
  public static final int knowledgeTypeTextView = 2131231095;
  public static final int knowledge_share_image = 2131231590;
  public static final int knowledge_sharegroup_image = 2131231589;
  public static final int lLayout_content = 2131231530;
  public static final int labelNameEditText = 2131230755;
  public static final int layout = 2131231336;
  public static final int layout_btn = 2131231338;
  public static final int layout_chat = 2131231445;
  public static final int layout_listen = 2131230854;
  /**
   * Each tab_rb_* field is exactly one above the layout_rb_* field with the same letter. For
   * example, layout_rb_a is 2131230937 and tab_rb_a is 2131230938, and layout_rb_j is 2131230969
   * and tab_rb_j is 2131230970. The pairs fill 2131230937 to 2131230974 without gaps, right after
   * tabs_rg at 2131230936, so adding one to a layout value gives its tab value for every pair
   * shown.
   */
  public static final int layout_rb_a = 2131230937;
  public static final int layout_rb_b = 2131230939;
  public static final int layout_rb_c = 2131230941;
  public static final int layout_rb_d = 2131230943;
  public static final int layout_rb_e = 2131230945;
  public static final int layout_rb_f = 2131230947;
  public static final int layout_rb_g = 2131230949;
  public static final int layout_rb_h = 2131230951;
  public static final int layout_rb_i = 2131230953;
  public static final int layout_rb_j = 2131230969;
  public static final int layout_rb_p = 2131230955;
  public static final int layout_rb_q = 2131230957;
  public static final int layout_rb_r = 2131230961;
  /**
   * Letter order and value order of the pairs disagree. layout_rb_s (2131230959) is below
   * layout_rb_r (2131230961), and there is no k to o. A stride of two from layout_rb_a matches a
   * to i (2131230937 to 2131230953) but fails at j, which is 2131230969, while p takes 2131230955.
   */
  public static final int layout_rb_s = 2131230959;
  public static final int layout_rb_t = 2131230963;
  public static final int layout_rb_u = 2131230965;
  public static final int layout_rb_v = 2131230967;
  public static final int layout_rb_w = 2131230971;
  public static final int layout_rb_x = 2131230973;
  public static final int layout_record_time = 2131230852;
  /**
   * left holds the smallest value in the class, 2131230720. The values rise by one through right,
   * margin, fullscreen, normal, sans, serif, monospace, stroke, fill, disabled, pullDownFromTop,
   * pullUpFromBottom, both, rotate, flip, gridview, webview, scrollview, selected_view, the three
   * list_item_* fields and the three id_circle_menu_item fields. The run ends at 2131230745, and
   * titleNavBarView follows at 2131230746.
   */
  public static final int left = 2131230720;
  public static final int leftImageView = 2131231068;
  public static final int left_button = 2131231436;
  public static final int lessbackTextView = 2131230993;
  public static final int levelNameTextView = 2131231292;
  public static final int levelScoreTextView = 2131231291;
  public static final int limit_tip = 2131231323;
  public static final int limitcontent_tip = 2131230828;
  public static final int limitdescription_tip = 2131230835;
  public static final int lineView = 2131231330;
  /**
   * list (2131230804), listView (2131230762) and listview (2131231446) are separate constants.
   * Only the exact spelling, including letter case, decides which value a caller gets.
   */
  public static final int list = 2131230804;
  public static final int listView = 2131230762;
  public static final int list_item_adapter = 2131230742;
  public static final int list_item_index = 2131230741;
  public static final int list_item_view = 2131230740;
  public static final int listview = 2131231446;
  public static final int literayInfoLinearLayout = 2131230871;
  public static final int literayTypeLinearLayout = 2131231402;
  public static final int ll_done = 2131230830;
  public static final int ll_facechoose = 2131231314;
  public static final int loadImageView = 2131231557;
  public static final int loadWaitLayout = 2131230770;
  public static final int loadWaitView = 2131230771;
  public static final int lock_imageView = 2131231165;
  /**
   * loginLinearLayout, username, password, login, forget_password and register run from 2131230923
   * to 2131230928. This password field is distinct from old_password (2131231028) and
   * passwordTitleTextView (2131231029), which belong to a separate run ending with
   * confirm_password at 2131231031.
   */
  public static final int login = 2131230926;
  public static final int loginLinearLayout = 2131230923;
  public static final int loginTextView = 2131230801;
  public static final int logo1 = 2131230910;
  public static final int logo2 = 2131230911;
  public static final int logo3 = 2131230912;
  public static final int logoImageView = 2131231526;
  public static final int logoutButton = 2131231133;
  public static final int lookLogButton = 2131231344;
  public static final int looktipTextView = 2131230772;
  public static final int mainRelLayout = 2131231513;
  public static final int male = 2131231488;
  public static final int manRadioButton = 2131230902;
  public static final int margin = 2131230722;
  public static final int masterNameTextView = 2131231221;
  public static final int masterclassicsContentTextView = 2131231223;
  public static final int masterclassicsRelativeLayout = 2131231222;
  public static final int masterclassicsScoreTextView = 2131231224;
  /**
   * The six masterclassics_* fields are numbered name, number, score, rank, position, accuracyrate
   * from 2131230976 to 2131230981. The mustrecite_* fields use the same relative order from
   * 2131231034 to 2131231039. In both sets each field equals the set's name value plus 0 to 5; for
   * example, masterclassics_rank_textview is 2131230976 + 3.
   */
  public static final int masterclassics_accuracyrate_textview = 2131230981;
  public static final int masterclassics_name_textview = 2131230976;
  public static final int masterclassics_number_textview = 2131230977;
  public static final int masterclassics_position_textview = 2131230980;
  public static final int masterclassics_rank_textview = 2131230979;
  public static final int masterclassics_score_textview = 2131230978;
  public static final int memoryTitleTextVie = 2131231285;
  /**
   * The five menu_* fields hold the largest values, running refresh, connect, disconnect, scan and
   * stop from 2131231602 to 2131231606. 2131231606 is the maximum in the class, and gif sits just
   * below at 2131231601.
   */
  public static final int menu_connect = 2131231603;
  public static final int menu_disconnect = 2131231604;
  public static final int menu_refresh = 2131231602;
  public static final int menu_relativeLayout = 2131231357;
  public static final int menu_scan = 2131231605;
  public static final int menu_stop = 2131231606;
  public static final int messageAddrTextView = 2131231582;
  public static final int messageProgressBar = 2131231339;
  public static final int messageTextView = 2131231318;
  public static final int message_accept = 2131231185;
  public static final int message_bottomNavBarView = 2131230999;
  public static final int message_content = 2131231563;
  public static final int message_count = 2131231183;
  public static final int message_count_layout = 2131231182;
  public static final int message_detail = 2131231147;
  public static final int message_empty_Layout = 2131231001;
  public static final int message_empty_textview = 2131231584;
  public static final int message_icon = 2131231197;
  public static final int message_item_iv = 2131231180;
  public static final int message_lv = 2131231000;
  public static final int message_pic = 2131231564;
  public static final int message_time = 2131231184;
  public static final int mine = 2131231354;
  public static final int mineDescriptionTextView = 2131231412;
  public static final int minePiazzaTextView = 2131231020;
  public static final int mineRadioTextView = 2131231417;
  public static final int mineReadTextView = 2131231381;
  public static final int mineScoreTitleTextView = 2131231052;
  /**
   * Each mine tab takes three consecutive values in the order Layout, TextView, BarView: mineTab1
   * is 2131231004 to 2131231006 and mineTab2 is 2131231007 to 2131231009. divider (2131231010)
   * sits between tab 2 and tab 3, so mineTab3 runs from 2131231011 to 2131231013, and the formula
   * 2131231004 plus three per tab is off by one for the third tab.
   */
  public static final int mineTab1BarView = 2131231006;
  public static final int mineTab1Layout = 2131231004;
  public static final int mineTab1TextView = 2131231005;
  public static final int mineTab2BarView = 2131231009;
  public static final int mineTab2Layout = 2131231007;
  public static final int mineTab2TextView = 2131231008;
  public static final int mineTab3BarView = 2131231013;
  public static final int mineTab3Layout = 2131231011;
  public static final int mineTab3TextView = 2131231012;
  public static final int mineTitleTextView = 2131231156;
  public static final int mineWritInfoLinearLayout = 2131231155;
  public static final int mineWritTextView = 2131231433;
  public static final int mineWritinfoContentTextView = 2131231157;
  public static final int mineanstercontentTextView = 2131230781;
  public static final int mineanswerTextView = 2131230780;
  public static final int minescoreTextView = 2131230785;
  public static final int modifyLayout = 2131230750;
  public static final int modifypasswordLinearLayout = 2131231026;
  public static final int monospace = 2131230727;
  public static final int monthRankTextView = 2131231425;
  public static final int monthTitleTextView = 2131231424;
  public static final int moreAnswerTextView = 2131231076;
  public static final int moreTextView = 2131231061;
  public static final int moreWritinfoTextView = 2131231153;
  public static final int morebackTextView = 2131230994;
  public static final int msgtitleTextView = 2131231280;
  public static final int mustreciteClassificationNameTextView = 2131231173;
  public static final int mustreciteClassificationRelativeLayout = 2131231172;
  public static final int mustreciteContentNameTextView = 2131231239;
  /**
   * mustrecite_accuracyrate_textview is 2131231039, five above mustrecite_name_textview
   * (2131231034). submitWritinfoTextView (2131231033) comes directly before the run and
   * deleteImageView (2131231040) directly after, so these six fields are the run's only members.
   */
  public static final int mustrecite_accuracyrate_textview = 2131231039;
  public static final int mustrecite_name_textview = 2131231034;
  public static final int mustrecite_number_textview = 2131231035;
  public static final int mustrecite_position_textview = 2131231038;
  public static final int mustrecite_rank_textview = 2131231037;
  public static final int mustrecite_score_textview = 2131231036;
  public static final int mustreciteinfoRelativeLayout = 2131231238;
  public static final int myTextBookButton = 2131231427;
  public static final int myknow_textview = 2131231495;
  public static final int myselfInfoTextView = 2131231569;
  public static final int name = 2131230758;
  public static final int nameTextView = 2131230886;
  public static final int navigatorImage = 2131231553;
  public static final int newMessage = 2131231187;
  public static final int next = 2131230892;
  public static final int nextContentButton = 2131230997;
  /**
   * nicknameTitleTextView (2131230899) and nickname (2131230900) start a run through sexTextView,
   * manRadioButton, womanRadioButton, birthdayTitleTextView, birthday, areaTitleTextView and
   * descriptionTitleTextView, ending with confirm at 2131230908. picUpdateTextView and
   * jibenLinearLayout come just before, at 2131230897 and 2131230898.
   */
  public static final int nickname = 2131230900;
  public static final int nicknameTitleTextView = 2131230899;
  public static final int normal = 2131230724;
  public static final int numberTextView = 2131231174;
  /**
   * oddLinearLayout (2131231290) is followed by levelScoreTextView and then levelNameTextView.
   * evenLinearLayout (2131231293) is followed by evenlevelNameTextView and then
   * evenlevelScoreTextView. Score and name swap places between the two sets, and the odd set's
   * fields have no odd prefix.
   */
  public static final int oddLinearLayout = 2131231290;
  public static final int okButton = 2131231324;
  public static final int okImage = 2131231551;
  public static final int okImageView = 2131231525;
  public static final int okLinearLayout = 2131231328;
  public static final int okRelativeLayout = 2131231549;
  public static final int okTextView = 2131231550;
  public static final int old_password = 2131231028;
  public static final int oldpasswordTitleTextView = 2131231027;
  /**
   * oneTextView through sixTextView alternate with a companion field from 2131231115 to
   * 2131231126. The first three companions are *ContentTextView and the last three are
   * *DescriptionTextView, for example threeContentTextView 2131231120 and fourDescriptionTextView
   * 2131231122. A loop that pairs them by number must use both naming forms.
   */
  public static final int oneContentTextView = 2131231116;
  public static final int oneTextView = 2131231115;
  public static final int operationRelativeLayout = 2131230882;
  public static final int oppositeTitleTextView = 2131230876;
  public static final int pace_units = 2131231459;
  public static final int pace_value = 2131231458;
  public static final int pager_banner = 2131231533;
  public static final int password = 2131230925;
  public static final int passwordTitleTextView = 2131231029;
  public static final int payTipsTextView = 2131231478;
  public static final int payerrorImageView = 2131231477;
  public static final int paysuccessImageView = 2131231476;
  /**
   * phone, tip, submit, verify_code, next, wait_layout, wait_second_text, get_verify_code and
   * resend hold 2131230888 to 2131230896 consecutively. This wait_layout is a different constant
   * from waitLayout at 2131231148.
   */
  public static final int phone = 2131230888;
  public static final int phoneFlagTextView = 2131230748;
  public static final int phoneLayout = 2131230747;
  public static final int phoneSearchCheckBox = 2131231065;
  public static final int phoneTextView = 2131230749;
  public static final int phonetitleTextView = 2131230913;
  public static final int photo = 2131230813;
  public static final int photoLayout = 2131230812;
  public static final int photo_cancel = 2131231484;
  public static final int photo_select = 2131231483;
  /**
   * photo_take, photo_select and photo_cancel are 2131231482 to 2131231484. sex_cancel and
   * sex_complete follow at 2131231485 and 2131231486, then female and male at 2131231487 and
   * 2131231488. check, dismiss and exit come directly before the run, at 2131231479 to 2131231481.
   */
  public static final int photo_take = 2131231482;
  public static final int piazzaLinearLayout = 2131231247;
  public static final int picImageView = 2131231355;
  public static final int picRelativeLayout = 2131231087;
  public static final int picTextView = 2131231088;
  public static final int picTitleTextView = 2131230917;
  public static final int picUpdateTextView = 2131230897;
  public static final int picUrlImageView = 2131230918;
  public static final int picView = 2131231490;
  public static final int pkContentDetailTextView = 2131231060;
  public static final int pkContentTextView = 2131231059;
  public static final int playContentEditText = 2131230847;
  public static final int playContentTextView = 2131230986;
  public static final int playImage = 2131230832;
  public static final int playImage1 = 2131231561;
  public static final int playLayout = 2131230831;
  public static final int playNumberTextView = 2131231296;
  /**
   * playRelativeLayout, playTextView, picRelativeLayout, picTextView, readRelativeLayout and
   * startReciteTextView take 2131231085 to 2131231090. For play and pic, a layout field is
   * followed by its text field. readRelativeLayout has no partner in the run, because readTextView
   * is 2131230985.
   */
  public static final int playRelativeLayout = 2131231085;
  public static final int playTextView = 2131231086;
  public static final int playnumberTextView = 2131231245;
  public static final int postionTextView = 2131231233;
  public static final int praiseLinearLayout = 2131231256;
  public static final int praiseTextView = 2131231235;
  public static final int printLogButton = 2131231343;
  public static final int privacyLayout = 2131231131;
  public static final int publicAccountCreateTimeTextView = 2131231226;
  public static final int publicAccountNameTextView = 2131231248;
  public static final int pullDownFromTop = 2131230731;
  public static final int pullUpFromBottom = 2131230732;
  public static final int pull_to_refresh_image = 2131231496;
  public static final int pull_to_refresh_progress = 2131231497;
  public static final int pull_to_refresh_sub_text = 2131231499;
  public static final int pull_to_refresh_text = 2131231498;
  /**
   * questionOneLinearLayout, questionOneTitleTextView, questionOneEditText and
   * questionOneTipsTextView take 2131231077 to 2131231080. The questionTwo set repeats that order
   * at 2131231081 to 2131231084, so each Two field is exactly four above its One counterpart.
   */
  public static final int questionOneEditText = 2131231079;
  public static final int questionOneLinearLayout = 2131231077;
  public static final int questionOneTipsTextView = 2131231080;
  public static final int questionOneTitleTextView = 2131231078;
  public static final int questionTwoEditText = 2131231083;
  public static final int questionTwoLinearLayout = 2131231081;
  public static final int questionTwoTipsTextView = 2131231084;
  public static final int questionTwoTitleTextView = 2131231082;
  public static final int quitButton = 2131231134;
  public static final int quote = 2131231351;
  public static final int radioImageView = 2131231236;
  public static final int radioLevelLinearLayout = 2131231021;
  public static final int radioLinearLayout = 2131231393;
  public static final int radioNumberTextView = 2131231297;
  public static final int radioTextView = 2131231394;
  public static final int radiodescriptionTextView = 2131231395;
  public static final int rankDetailLinearLayout = 2131231419;
  public static final int rankItemLinearLayout = 2131231257;
  public static final int rankLinearLayout = 2131231384;
  public static final int rankRelativeLayout = 2131231369;
  public static final int rankTextView = 2131231140;
  public static final int ranked_title_textview = 2131231409;
  public static final int ranking = 2131231074;
  public static final int rbjjContentItemLinearLayout = 2131231258;
  public static final int readPicImageView = 2131231265;
  public static final int readPicRelativeLayout = 2131231264;
  public static final int readRelativeLayout = 2131231089;
  public static final int readTextView = 2131230985;
  public static final int readinfoLinearLayout = 2131231202;
  public static final int reciteContentEditView = 2131230775;
  public static final int reciteContentTextView = 2131230996;
  public static final int reciteDescriptionTextView = 2131230774;
  public static final int reciteOrtestTextView = 2131231271;
  public static final int reciteRelativeLayout = 2131230773;
  public static final int reciteScoreTextView = 2131231056;
  public static final int reciteScoreTitleTextView = 2131231055;
  public static final int reciteTextView = 2131230987;
  public static final int reciteTotalTextView = 2131231283;
  public static final int recitecontentLinearLayout = 2131231262;
  public static final int recitecontentRelativeLayout = 2131231163;
  public static final int recitefinishLinearLayout = 2131231164;
  public static final int recitepeoplenumbertextview = 2131231284;
  public static final int recitescoreTextView = 2131231346;
  public static final int recordLayout = 2131231366;
  public static final int recordLinearLayout = 2131230845;
  public static final int recordTextView = 2131231025;
  public static final int record_complete_txt = 2131230866;
  public static final int record_continue_txt = 2131230863;
  public static final int record_upload_txt = 2131230869;
  public static final int recrod_complete_img = 2131230865;
  public static final int recrod_reset_img = 2131230860;
  public static final int recrod_upload_img = 2131230868;
  public static final int refreshListView = 2131231508;
  public static final int register = 2131230928;
  public static final int releaseButton = 2131231048;
  public static final int remark = 2131231166;
  public static final int remarkTextView = 2131231207;
  public static final int resend = 2131230896;
  public static final int resetTextView = 2131230861;
  public static final int resizeLayout = 2131230810;
  public static final int resultTextView = 2131230988;
  public static final int right = 2131230721;
  public static final int rightImageView = 2131230884;
  public static final int right_button = 2131231437;
  public static final int rightanswerTextView = 2131230782;
  public static final int rightanswercontentTextView = 2131230783;
  public static final int rl_bottom = 2131230805;
  public static final int rl_input = 2131231308;
  public static final int robotDescriptionTextView = 2131231051;
  public static final int robotNameTextView = 2131231049;
  public static final int robotScoreTextView = 2131231050;
  public static final int robotheadImageView = 2131231253;
  public static final int robotnameTextView = 2131231254;
  public static final int robotscoreTextView = 2131231252;
  public static final int rootLayout = 2131231600;
  public static final int rotate = 2131230734;
  /**
   * row_1 (2131231449) comes directly before box_steps. row_2 (2131231456) sits between the
   * distance group, which ends at distance_units 2131231455, and box_pace at 2131231457.
   * device_name and device_address take 2131231447 and 2131231448, just below row_1.
   */
  public static final int row_1 = 2131231449;
  public static final int row_2 = 2131231456;
  public static final int rule_textview = 2131231494;
  public static final int sLayout_content = 2131231529;
  public static final int sans = 2131230725;
  public static final int schoolNameTextView = 2131231242;
  public static final int schoolnameEditText = 2131230818;
  public static final int schooltitleTextView = 2131230817;
  public static final int scoreLinearLayout = 2131231383;
  public static final int scoreRelativeLayout = 2131231137;
  public static final int scoreTextView = 2131230786;
  public static final int score_textview = 2131231411;
  public static final int score_title_textview = 2131231410;
  /**
   * scrollView (2131231345), scrollView1 (2131231299) and scrollview (2131230738) are three
   * distinct constants. scrollview belongs to the lowest run of values, which starts at left.
   */
  public static final int scrollView = 2131231345;
  public static final int scrollView1 = 2131231299;
  public static final int scrollview = 2131230738;
  public static final int search = 2131230759;
  public static final int searchButton = 2131231580;
  public static final int searchEditLayout = 2131231578;
  public static final int searchEditText = 2131231579;
  public static final int searchLayout = 2131231577;
  public static final int secondTextView = 2131231108;
  public static final int sectionItemLinearLayout = 2131231272;
  public static final int sectionNameTextView = 2131231273;
  public static final int seekbar_play = 2131230858;
  public static final int select_car = 2131231353;
  public static final int selected_view = 2131230739;
  public static final int sendContentLayout = 2131231195;
  public static final int sendLayout = 2131231191;
  public static final int sendName = 2131231194;
  public static final int sendPraiseTextView = 2131231193;
  public static final int sendTime = 2131231192;
  public static final int send_msg = 2131231135;
  public static final int sentenceContentTextView = 2131231128;
  public static final int sentenceGroupItemLinearLayout = 2131231270;
  public static final int sentenceLinearLayout = 2131231374;
  public static final int sentenceTitleTextView = 2131231375;
  public static final int sentencenumberTextView = 2131231261;
  public static final int serif = 2131230726;
  public static final int sexTextView = 2131230901;
  public static final int sex_cancel = 2131231485;
  public static final int sex_complete = 2131231486;
  public static final int shareLayout = 2131231575;
  public static final int shareTextView = 2131231576;
  public static final int shengrulijieImageButton = 2131231104;
  public static final int shengrulijieLinearLayout = 2131231103;
  public static final int simplifiedNameTextView = 2131230920;
  public static final int simplifiedTitleTextView = 2131230919;
  public static final int sixDescriptionTextView = 2131231126;
  public static final int sixTextView = 2131231125;
  public static final int slidingmenumain = 2131231511;
  public static final int smileButton = 2131231042;
  public static final int smileLayout = 2131231041;
  public static final int sound_seekBar = 2131230851;
  public static final int speed_units = 2131231462;
  public static final int speed_value = 2131231461;
  public static final int sqmsTextView = 2131231349;
  public static final int squareOppositeTextView = 2131231317;
  public static final int squareTitleTextView = 2131230874;
  public static final int stageTextView = 2131231203;
  public static final int startBeiImageButton = 2131231100;
  public static final int startButton = 2131230990;
  public static final int startReciteButton = 2131231347;
  public static final int startReciteLinearLayout = 2131230776;
  public static final int startReciteTextView = 2131231090;
  public static final int startTestButton = 2131230998;
  public static final int startTextView = 2131230766;
  public static final int step_main = 2131230934;
  public static final int step_units = 2131231452;
  public static final int step_value = 2131231451;
  public static final int stroke = 2131230728;
  public static final int submit = 2131230890;
  public static final int submitWritinfoTextView = 2131231033;
  public static final int sysMsgLayout = 2131231275;
  public static final int sysMsgTextView = 2131231276;
  public static final int syscontentTextView = 2131231161;
  public static final int systemHomeImageView = 2131231592;
  public static final int systemMailImageView = 2131231594;
  public static final int systemMailRelativeLayout = 2131231593;
  public static final int systemMsgTextView = 2131231573;
  public static final int systemMsgbackLayout = 2131231572;
  /**
   * tab_content (2131230935) and tabs_rg (2131230936) sit just above step_main (2131230934) and
   * just below the first layout_rb_* value. tabs (2131231003) is a separate constant far from
   * them.
   */
  public static final int tab_content = 2131230935;
  public static final int tab_rb_a = 2131230938;
  public static final int tab_rb_b = 2131230940;
  public static final int tab_rb_c = 2131230942;
  public static final int tab_rb_d = 2131230944;
  public static final int tab_rb_e = 2131230946;
  public static final int tab_rb_f = 2131230948;
  public static final int tab_rb_g = 2131230950;
  public static final int tab_rb_h = 2131230952;
  public static final int tab_rb_i = 2131230954;
  public static final int tab_rb_j = 2131230970;
  public static final int tab_rb_p = 2131230956;
  public static final int tab_rb_q = 2131230958;
  public static final int tab_rb_r = 2131230962;
  public static final int tab_rb_s = 2131230960;
  public static final int tab_rb_t = 2131230964;
  public static final int tab_rb_u = 2131230966;
  public static final int tab_rb_v = 2131230968;
  public static final int tab_rb_w = 2131230972;
  public static final int tab_rb_x = 2131230974;
  public static final int tabs = 2131231003;
  public static final int tabs_rg = 2131230936;
  public static final int testContentTextView = 2131231113;
  public static final int testRelativeLayout = 2131231111;
  public static final int testScoreTextView = 2131231112;
  public static final int testTextView = 2131230989;
  public static final int testcontentTextView = 2131231237;
  public static final int text = 2131231175;
  public static final int text1 = 2131230877;
  public static final int text2 = 2131230878;
  public static final int text3 = 2131230879;
  public static final int text4 = 2131230880;
  public static final int textCounterTextView = 2131231518;
  public static final int textEditText = 2131231516;
  public static final int textView = 2131231063;
  /**
   * textView1 to textView3 are 2131230929 to 2131230931, followed by wechat and tvQq. textView4 to
   * textView9 start at 2131231385 but have gaps: usercenterLinearLayout takes 2131231386 and
   * keyNumberLinearLayout takes 2131231390, so textView5 is 2131231387 and textView8 is
   * 2131231391. The bare textView is 2131231063 and belongs to neither run.
   */
  public static final int textView1 = 2131230929;
  public static final int textView2 = 2131230930;
  public static final int textView3 = 2131230931;
  public static final int textView4 = 2131231385;
  public static final int textView5 = 2131231387;
  public static final int textView6 = 2131231388;
  public static final int textView7 = 2131231389;
  public static final int textView8 = 2131231391;
  public static final int textView9 = 2131231392;
  public static final int textbookRadioClassificationNameTextView = 2131231289;
  public static final int textbookRadioClassificationRelativeLayout = 2131231288;
  public static final int textbookRadioLinearLayout = 2131231415;
  public static final int textbookRadioNameTextView = 2131231416;
  public static final int textbookTitleTextView = 2131230790;
  public static final int textbookTypeTextView = 2131230791;
  public static final int textbooknameTextView = 2131231282;
  public static final int textbookradioLinearLayout = 2131231244;
  public static final int textbooktitleTextView = 2131230819;
  public static final int thirdTextView = 2131231109;
  public static final int threeContentTextView = 2131231120;
  public static final int threeTextView = 2131231119;
  public static final int time = 2131231097;
  public static final int timeRelativeLayout = 2131231067;
  public static final int timeTextView = 2131231062;
  public static final int tip = 2131230889;
  public static final int tipImageView = 2131231331;
  public static final int tipTextView = 2131230992;
  public static final int tipsATextView = 2131231595;
  public static final int tipsBTextView = 2131231597;
  public static final int tipsFTextView = 2131231574;
  public static final int tipsImageView = 2131230787;
  public static final int tipsTextView = 2131230765;
  public static final int title = 2131231333;
  public static final int titleContentEditView = 2131230839;
  public static final int titleEditText = 2131231514;
  /**
   * titleModel0, titleImage and titleMessageTextView are 2131231541 to 2131231543. titleModel1
   * (2131231544) has no image or message fields of its own. titleModel2 (2131231545) is followed
   * by titleImage_model2 and titleMessageTextView_model2 at 2131231546 and 2131231547, so only
   * models 0 and 2 have companions.
   */
  public static final int titleImage = 2131231542;
  public static final int titleImageView = 2131231326;
  public static final int titleImage_model2 = 2131231546;
  public static final int titleLayout = 2131231325;
  public static final int titleMessageTextView = 2131231543;
  public static final int titleMessageTextView_model2 = 2131231547;
  public static final int titleModel0 = 2131231541;
  public static final int titleModel1 = 2131231544;
  public static final int titleModel2 = 2131231545;
  public static final int titleNavBarView = 2131230746;
  public static final int titleRelativeLayout = 2131231540;
  public static final int titleTabNavBarView = 2131231094;
  public static final int titleTextView = 2131230752;
  public static final int title_date = 2131231335;
  public static final int title_icon = 2131231334;
  public static final int title_left_btn = 2131231586;
  public static final int title_right_btn = 2131231587;
  public static final int title_text = 2131231585;
  public static final int title_textview = 2131231491;
  public static final int titlenameTextView = 2131231096;
  public static final int tiyanTextView = 2131230800;
  public static final int tmnumberTextView = 2131231266;
  public static final int tmpView = 2131230809;
  public static final int topEmptyLayout = 2131231429;
  public static final int topLayout = 2131230753;
  public static final int topLinearLayout = 2131230754;
  public static final int topMineLinearLayout = 2131231431;
  public static final int topNameTextView = 2131231263;
  public static final int topRelativeLayout = 2131230778;
  public static final int topTextView = 2131230789;
  public static final int top_linearLayout = 2131231489;
  /**
   * rankDetailLinearLayout, totalIntegralTextView, totalTitleTextView, totalRankTextView,
   * weekRankTextView, monthTitleTextView and monthRankTextView run from 2131231419 to 2131231425.
   * The run has no week title field; weekTitleTextView sits far below, at 2131231377.
   */
  public static final int totalIntegralTextView = 2131231420;
  public static final int totalRankTextView = 2131231422;
  public static final int totalScoreTextView = 2131231058;
  public static final int totalScoreTitleTextView = 2131231057;
  public static final int totalTime = 2131231362;
  public static final int totalTitleTextView = 2131231421;
  public static final int totalntegerTextView = 2131231144;
  public static final int totalntegerTitleTextView = 2131231143;
  public static final int touchImageView = 2131231246;
  public static final int traditionalNameTextView = 2131230916;
  public static final int traditionalTitleTextView = 2131230915;
  public static final int ttsPlayImageButton = 2131230984;
  public static final int tvQq = 2131230933;
  public static final int tv_chatcontent = 2131231305;
  public static final int tv_delete = 2131230834;
  public static final int tv_done = 2131230833;
  public static final int tv_length = 2131230857;
  public static final int tv_line = 2131230856;
  public static final int tv_pause = 2131231360;
  public static final int tv_play = 2131231359;
  public static final int tv_position = 2131230855;
  public static final int tv_record = 2131230829;
  public static final int tv_sendtime = 2131231304;
  public static final int tv_time = 2131230853;
  public static final int twoContentTextView = 2131231118;
  public static final int twoTextView = 2131231117;
  public static final int txt_cancel = 2131231531;
  public static final int txt_title = 2131231528;
  public static final int uploadPicTextView = 2131231046;
  public static final int uploadTextView = 2131230814;
  public static final int useTimeScoreTextView = 2131231054;
  public static final int useTimeTextView = 2131231053;
  public static final int userContentTextView = 2131231160;
  public static final int userLevelRecyclerView = 2131231406;
  public static final int userNameTextView = 2131231206;
  public static final int userWritContentTextView = 2131231302;
  public static final int usercenterLinearLayout = 2131231386;
  public static final int userheadImageView = 2131231250;
  public static final int userinfoLayout = 2131231568;
  public static final int username = 2131230924;
  public static final int usernameTextView = 2131231234;
  public static final int userpicRelativeLayout = 2131231596;
  public static final int userscoreTextView = 2131231251;
  public static final int uvMeter = 2131231368;
  public static final int value = 2131231072;
  public static final int verify_code = 2131230891;
  public static final int verify_info = 2131231322;
  public static final int vic_relativeLayout = 2131231565;
  /**
   * view1 (2131231070) and view2 (2131231071) are followed by value (2131231072) before view3
   * (2131231073), so view3 is three above view1, not two.
   */
  public static final int view1 = 2131231070;
  public static final int view2 = 2131231071;
  public static final int view3 = 2131231073;
  public static final int viewGroup = 2131231534;
  public static final int viewPager = 2131230751;
  public static final int viewTitleLinearLayout = 2131231588;
  public static final int view_pager = 2131231435;
  public static final int viewflow = 2131230798;
  public static final int viewflowindic = 2131230802;
  public static final int voiceImageView = 2131231566;
  public static final int voiceImageView1 = 2131231560;
  public static final int voiceLayout = 2131230983;
  /**
   * The fields ending in 1 are numbered before their unsuffixed twins. voiceLayout1,
   * voiceImageView1, playImage1 and voiceLenghtTextView1 take 2131231559 to 2131231562, while
   * voiceImageView and voiceLenghtTextView are 2131231566 and 2131231567. voiceLayout is
   * 2131230983 and playImage is 2131230832, far from both.
   */
  public static final int voiceLayout1 = 2131231559;
  public static final int voiceLenghtTextView = 2131231567;
  public static final int voiceLenghtTextView1 = 2131231562;
  public static final int voiceTextView = 2131230777;
  public static final int vp_contains = 2131231315;
  public static final int wait = 2131231171;
  public static final int waitLayout = 2131231148;
  public static final int waitProgressBar = 2131231149;
  public static final int waitTextView = 2131231150;
  public static final int wait_layout = 2131230893;
  public static final int wait_second_content = 2131231092;
  public static final int wait_second_text = 2131230894;
  public static final int webview = 2131230737;
  public static final int wechat = 2131230932;
  public static final int week = 2131231189;
  public static final int weekContentTextView = 2131231378;
  public static final int weekRankTextView = 2131231423;
  public static final int weekTestLinearLayout = 2131231376;
  public static final int weekTimeTextView = 2131231379;
  public static final int weekTitleTextView = 2131231377;
  public static final int welcome = 2131231093;
  public static final int wenbaImageView = 2131231259;
  public static final int wenbaNameTextView = 2131231260;
  public static final int whole_nation_city_group = 2131230803;
  public static final int winlossTextView = 2131231255;
  public static final int wisperContentTextView = 2131231373;
  /**
   * wisperLinearLayout starts a run from 2131231371 to 2131231384. It covers the wisper fields,
   * the sentence fields, then weekTestLinearLayout with weekTitleTextView, weekContentTextView and
   * weekTimeTextView at 2131231376 to 2131231379. The run ends with cyTextView, mineReadTextView,
   * wrongBookTextView, scoreLinearLayout and rankLinearLayout.
   */
  public static final int wisperLinearLayout = 2131231371;
  public static final int wisperTitleTextView = 2131231372;
  public static final int womanRadioButton = 2131230903;
  public static final int writPicImageView = 2131231301;
  public static final int writPicRelativeLayout = 2131231300;
  public static final int writRelativeLayout = 2131230881;
  public static final int wrongBookTextView = 2131231382;
  public static final int wrongImageView = 2131230883;
  /**
   * xiaoTextView, chuTextView and gaoTextView are 2131231022, 2131231023 and 2131231024.
   * radioLevelLinearLayout is just below at 2131231021, and recordTextView is just above at
   * 2131231025.
   */
  public static final int xiaoTextView = 2131231022;
  public static final int xueqiTextView = 2131230795;
  public static final int xueqiTitleTextView = 2131230794;
  public static final int yuanContentTextView = 2131231321;
  public static final int yuanchuangLinearLayout = 2131230756;
  public static final int yuanwenContentTextView = 2131230995;
  public static final int yujuLinearLayout = 2131231105;
  public static final int zanNumberTextView = 2131231298;
  public static final int zanTextView = 2131231269;
  public static final int zhaichaoLinearLayout = 2131231399;
  public static final int zhaichaoTextView = 2131231400;
  public static final int zhaichaodescriptionTextView = 2131231401;
  public static final int zjTextView = 2131231110;
  /**
   * zongjieTextView is declared last because z sorts last, yet its value, 2131230779, is among the
   * lowest, which shows that a field's place in the file says nothing about its value.
   */
  public static final int zongjieTextView = 2131230779;

  /**
   * The empty public constructor creates an object with no fields of its own. Every member is
   * static, so callers read values through the class name and an instance adds nothing.
   */
  public R$id()
  {
  }
}
